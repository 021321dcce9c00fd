/*
 * Shows the edit screen: it prepares the window, loads a banner into the edit container and sets
 * the shared top bar to show only the title. Each of the four tool icons asks for the
 * external-storage write permission and, whether it is granted or denied, opens
 * ChooseVideoActivity. The chosen tool travels through static fields of that activity, not intent
 * extras: selectVideoType (speed 1, split 2, tailor 3, music 4) and hasPermission, plus hasAgain
 * for split. These fields are assigned before startActivity, so the values are in place when the
 * chooser is launched.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.activity.ChooseVideoActivity;
import flc.ast.databinding.FragmentEditBinding;

import sdk.basic.common.ad.AdManager;
import sdk.basic.common.util.WindowUtils;

import stark.common.basic.base.BaseNoModelFragment;

import uurgt.shipin.bofang.R;

public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {
    @Override
    public int onCreate() {
        // The layout resource returned here is the one whose binding becomes mDataBinding.
        return R.layout.fragment_edit;
    }

    @Override
    public void initView() {
        // The status bar is made transparent and FLAG_SECURE marks the window as secure, which
        // keeps its content out of screenshots and non-secure displays.
        WindowUtils.statusBar(getActivity()).transparent();
        WindowUtils.setFlags(getActivity(), WindowManager.LayoutParams.FLAG_SECURE);
        // The banner is placed inside rlEditContainer, so that view must exist in fragment_edit.
        AdManager.getInstance().loadBanner(getActivity(), mDataBinding.rlEditContainer);

        // The included top bar is reused with its confirm and back icons hidden, because this
        // screen is a tab with nothing to confirm or return from.
        mDataBinding.icEditTop.tvTitle.setText("编辑");
        mDataBinding.icEditTop.ivConfirm.setVisibility(View.GONE);
        mDataBinding.icEditTop.ivBack.setVisibility(View.GONE);

        // The fragment is the listener for all four icons; clicks arrive in onClickCallback, where
        // the view id is used to tell them apart.
        mDataBinding.ivVideoSpeed.setOnClickListener(this);
        mDataBinding.ivVideoTailor.setOnClickListener(this);
        mDataBinding.ivVideoMusic.setOnClickListener(this);
        mDataBinding.ivVideoSplit.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // The four cases differ only in the mode number and in split's extra reset of hasAgain;
        // any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.ivVideoSpeed:
                // The permission is requested by its string name; PermissionUtils reports the
                // result through the callback registered before request().
                PermissionUtils permissionSpeed = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionSpeed.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Mode 1 is speed.
                        ChooseVideoActivity.selectVideoType = 1;
                        ChooseVideoActivity.hasPermission = true;
                        startActivity(new Intent(mContext, ChooseVideoActivity.class));
                    }

                    @Override
                    public void onDenied() {
                        // A denial still opens the chooser; only hasPermission differs, and the
                        // chooser gets false.
                        ChooseVideoActivity.selectVideoType = 1;
                        ChooseVideoActivity.hasPermission = false;
                        startActivity(new Intent(mContext, ChooseVideoActivity.class));
                    }
                });
                // request() must come after callback(), or the result would arrive with no handler
                // set.
                permissionSpeed.request();
                break;
            case R.id.ivVideoTailor:
                PermissionUtils permissionTailor = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionTailor.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Mode 3 is tailor; both outcomes launch the same activity.
                        ChooseVideoActivity.selectVideoType = 3;
                        ChooseVideoActivity.hasPermission = true;
                        startActivity(new Intent(mContext, ChooseVideoActivity.class));
                    }

                    @Override
                    public void onDenied() {
                        ChooseVideoActivity.selectVideoType = 3;
                        ChooseVideoActivity.hasPermission = false;
                        startActivity(new Intent(mContext, ChooseVideoActivity.class));
                    }
                });
                permissionTailor.request();
                break;
            case R.id.ivVideoMusic:
                PermissionUtils permissionMusic = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionMusic.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Mode 4 is music.
                        ChooseVideoActivity.selectVideoType = 4;
                        ChooseVideoActivity.hasPermission = true;
                        startActivity(new Intent(mContext, ChooseVideoActivity.class));
                    }

                    @Override
                    public void onDenied() {
                        ChooseVideoActivity.selectVideoType = 4;
                        ChooseVideoActivity.hasPermission = false;
                        startActivity(new Intent(mContext, ChooseVideoActivity.class));
                    }
                });
                permissionMusic.request();
                break;
            case R.id.ivVideoSplit:
                PermissionUtils permissionSplit = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
                permissionSplit.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Mode 2 is split.
                        ChooseVideoActivity.selectVideoType = 2;
                        ChooseVideoActivity.hasPermission = true;
                        // Split is the only tool that also sets hasAgain, to false, on both
                        // outcomes; the other tools leave the value from before unchanged.
                        ChooseVideoActivity.hasAgain = false;
                        startActivity(new Intent(mContext, ChooseVideoActivity.class));
                    }

                    @Override
                    public void onDenied() {
                        ChooseVideoActivity.selectVideoType = 2;
                        ChooseVideoActivity.hasPermission = false;
                        ChooseVideoActivity.hasAgain = false;
                        startActivity(new Intent(mContext, ChooseVideoActivity.class));
                    }
                });
                permissionSplit.request();
                break;
        }
    }
}
