/*
 * Shows a horizontal strip of pictures from the static listPath and lets the user pick one to show
 * in the large preview and cast. listPath is filled by the caller before the screen opens.
 * initData turns each path into an unchecked ImageItem, fills the adapter and previews the first
 * path. On each tap the previous mark is cleared, the tapped item is marked and previewed, and its
 * path is passed to proPicture. proPicture sends the path through the CastScreenManager singleton
 * taken in initView.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import bean.ImageItem;
import cast.CastScreenManager;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ProImgAdapter;
import flc.ast.databinding.ActivityProPictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.UriUtil;

public class ProPictureActivity extends BaseAc<ActivityProPictureBinding> {

    /**
     * Static shared input, read only in initData, so its content at that moment decides what the
     * strip shows.
     */
    public static List<String> listPath = new ArrayList<>();
    
    /**
     * Index of the item last marked checked. It starts at 0 even though initData leaves every item
     * unchecked, so the first tap just clears item 0 again.
     */
    private int oldPosition = 0;
    private ProImgAdapter imgAdapter;
    
    /**
     * 投屏
     */
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityProPictureBinding) mDataBinding).relativeLayout);
        mDataBinding.imageView.setOnClickListener(new FinishClickListener(this, 7));

        /**
         * 初始化投屏服务
         */
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void initData() {
        // Empty list: returns before the layout manager, adapter and listener are set, so
        // imgAdapter stays null and the preview stays blank. This check also keeps get(0) below
        // from failing.
        if (listPath.size() == 0) {
            return;
        }
        List<ImageItem> imageItemList = new ArrayList<>();
        for (String path : listPath) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = path;
            imageItem.checked = false;
            imageItemList.add(imageItem);
        }
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imgAdapter = new ProImgAdapter();
        mDataBinding.recycleView.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(this);
        imgAdapter.setList(imageItemList);
        Glide.with(this).load(imageItemList.get(0).path).into(mDataBinding.overlayImageView);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old mark is cleared before the new one is set, so tapping the same item again leaves
        // it checked.
        imgAdapter.getItem(oldPosition).checked = false;
        imgAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        imgAdapter.getItem(position).checked = true;
        imgAdapter.notifyItemChanged(position);

        Glide.with(this)
            .load(imgAdapter.getItem(position).path)
            .into(mDataBinding.overlayImageView);


        /**
         * 投屏
         */
        proPicture(imgAdapter.getItem(position).path);
    }

    /**
     * 开启投屏
     */
    private void proPicture(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(103);
        Uri uri = Uri.parse(path);
        // Content-scheme URIs are handed over as a Uri; any other string is passed as a plain
        // local path.
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(lelinkPlayerInfo);
    }
}
