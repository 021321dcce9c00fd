/*
 * Hosts a photo page and a video page in a ViewPager tied to a TabLayout, with a top-bar text
 * button that switches the visible page's management mode on and off. initView builds the two
 * fragments, the list and the titles, and initTabLayout (reached through initData) reads them, so
 * initView has to run first. The tab listener and the button handler share the isPhotoPage and
 * isClick*Manage flags: selecting a tab picks the page and re-arms its flag, and each button tap
 * flips that flag. The static hasPhotoData, hasVideoData and tvManage fields need no fragment
 * reference, so other code can report whether a page has data or reset the label through
 * initManage.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.FragmentPlayBinding;

import java.util.ArrayList;
import java.util.List;

import sdk.base.common.ad.AdManager;
import sdk.base.common.util.WindowUtils;

import stark.common.basic.base.BaseNoModelFragment;

import uurgt.shipin.bofang.R;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {
    /**
     * Static copy of the top-bar button, assigned in initView so that the static initManage can
     * reach it; it stays null until the first initView.
     */
    public static TextView tvManage;
    /**
     * Gates the button: while false, a tap on the photo page shows a toast instead of entering
     * management mode. This class only ever writes false here, in initView.
     */
    public static boolean hasPhotoData = false;
    public static boolean hasVideoData = false;
    public boolean isPhotoPage;
    public boolean isVideoPage;
    /**
     * True means the next button tap on the photo page turns management on; each tap flips it, and
     * selecting the photo tab sets it back to true.
     */
    public boolean isClickPhotoManage;
    public boolean isClickVideoManage;
    /**
     * Replaced by instantiateItem with the instance the pager actually attaches, so later calls
     * reach the page that is on screen.
     */
    public PhotoFragment photoFragment;
    public VideoFragment videoFragment;
    public List<Fragment> fragmentList;
    public String[] titles;
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
        /**
         * The pager takes back a page that the fragment manager still holds in place of the new
         * one, so the fields follow the page that it shows.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment page = (Fragment) super.instantiateItem(container, position);
            if (page instanceof PhotoFragment) {
                photoFragment = (PhotoFragment) page;
            } else {
                // Any page that is not a PhotoFragment is taken to be the VideoFragment, so a
                // third page type would fail this cast.
                videoFragment = (VideoFragment) page;
            }
            return page;
        }
        @Override
        public int getCount() {
            return fragmentList.size();
        }
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // titles comes from a string array resource and needs at least one entry per page, or
            // this index throws.
            return titles[position];
        }
    }
    @Override
    public void initView() {
        // The data flags are static, so each view creation clears them instead of carrying over
        // values from an earlier instance.
        hasPhotoData = false;
        hasVideoData = false;
        isPhotoPage = true;
        isVideoPage = false;
        isClickPhotoManage = true;
        isClickVideoManage = true;
        tvManage = mDataBinding.icPlayTop.tvConfirm;


        AdManager.getInstance().loadAd(mActivity, mDataBinding.rlContainer);

        // These instances are only the first candidates; when the pager restores pages from the
        // child fragment manager, instantiateItem swaps in the restored ones.
        photoFragment = new PhotoFragment();
        videoFragment = new VideoFragment();
        fragmentList = new ArrayList<>();
        titles = getResources().getStringArray(R.array.play_titles);
        fragmentList .add(photoFragment);
        fragmentList .add(videoFragment);
        WindowUtils.with(getActivity()).init();
        //浅色状态栏（深色图标）
        WindowUtils.setSystemUiMode(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mDataBinding.icPlayTop.tvTitle.setText("最近添加");
        mDataBinding.icPlayTop.ivConfirm.setVisibility(View.GONE);
        mDataBinding.icPlayTop.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.icPlayTop.tvConfirm.setText("管理");
        mDataBinding.icPlayTop.tvConfirm.setTextColor(Color.parseColor("#20B0B7"));
        mDataBinding.icPlayTop.tvConfirm.setOnClickListener(this);
    }
    public static void initManage(){
        tvManage.setText("管理");
    }
    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_apply, null);
        TextView tv = view.findViewById(R.id.tabItemTextView);
        tv.setText(titles[position]);
        return view;
    }

    @Override
    public void initData() {
        initTabLayout();
    }
    private void initTabLayout() {
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);//设置tab模式
        //viewpage适配器
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        //设置ViewPager缓存页面数量
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        //setup TabLayout和ViewPager
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The listener is added only after setupWithViewPager has already selected tab 0, so that
        // first selection never reaches onTabSelected and its state and highlight are set here by
        // hand.
        View view = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        isPhotoPage = true;
        isClickPhotoManage = true;
        mDataBinding.icPlayTop.tvConfirm.setText("管理");
        TextView tvTab = view.findViewById(R.id.tabItemTextView);
        tvTab.setSelected(true);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                //更改字体颜色
                TextView tvTab = tab.getCustomView().findViewById(R.id.tabItemTextView);
                tvTab.setTextColor(Color.parseColor("#FFFFFF"));
                if (tab.getPosition() == 0){
                    isPhotoPage = true;
                    isVideoPage = false;
                    isClickPhotoManage = true;
                    isClickVideoManage = false;
                }else{
                    isPhotoPage = false;
                    isVideoPage = true;
                    isClickVideoManage = true;
                    isClickPhotoManage = false;
                }
                // Both pages leave management mode on every switch, which matches the label reset
                // to 管理 below, so the label never shows 取消 for a page that is not in that mode.
                photoFragment.photoManage(false);
                videoFragment.videoManage(false);
                mDataBinding.icPlayTop.tvConfirm.setText("管理");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //动态更改Tab选中和未选中的字体颜色
                TextView tvTab = tab.getCustomView().findViewById(R.id.tabItemTextView);
                tvTab.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            // The button acts on whichever page isPhotoPage names, and onTabSelected keeps that in
            // step with the pager.
            if (isPhotoPage){
                photoManage();
            }else{
                videoManage();
            }
        }
    }
    private void photoManage(){
        // With data present, two taps trace as follows: the first calls photoManage(true), stores
        // false and shows 取消; the second calls photoManage(false), stores true and shows 管理.
        // videoManage below follows the same pattern.
        if (hasPhotoData){
            if (isClickPhotoManage){
                photoFragment.photoManage(true);
                isClickPhotoManage = false;
                mDataBinding.icPlayTop.tvConfirm.setText("取消");
            }else{
                photoFragment.photoManage(false);
                isClickPhotoManage = true;
                mDataBinding.icPlayTop.tvConfirm.setText("管理");
            }
        }else{
            ToastUtils.showShort("当前没有数据可操作");
        }
    }
    private void videoManage(){
        if (hasVideoData){
            if (isClickVideoManage){
                videoFragment.videoManage(true);
                isClickVideoManage = false;
                mDataBinding.icPlayTop.tvConfirm.setText("取消");
            }else{
                videoFragment.videoManage(false);
                isClickVideoManage = true;
                mDataBinding.icPlayTop.tvConfirm.setText("管理");
            }
        }else{
            ToastUtils.showShort("当前没有数据可操作");
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time this fragment is shown again, both pages reload whether or not their data
            // changed while it was hidden.
            photoFragment.initData();
            videoFragment.initData();
        }
    }
}
