/*
 * Shows the device's pictures in a three-column grid and lets the user check any number of them.
 * initData asks for media access through a permission callback, and loading runs through
 * SelPictureLoadCallback via RxUtil; the static accessors let those callback classes reach the
 * adapter and start loading. Each tap flips one item's checked flag. Confirming copies the checked
 * paths into ProPictureActivity.listPath, then opens that screen and closes this one.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks the device pictures to cast: tapping a picture checks or unchecks it, and confirming hands
 * the checked ones to ProPictureActivity.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    private SelPictureAdapter pictureAdapter;

    // 供外部回调类访问
    public static SelPictureAdapter getPictureAdapter(SelPictureActivity activity) {
        return activity.pictureAdapter;
    }

    public static void loadPictures(SelPictureActivity activity) {
        // The load work is handed to SelPictureLoadCallback, which receives this activity.
        RxUtil.create(new SelPictureLoadCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 15));
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.recycleView.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.picture_desc))
            .callback(new SelPicturePermissionCallback(this))
            .request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity entity = pictureAdapter.getItem(position);
        // Toggles in place; notifyItemChanged redraws only that cell.
        entity.setChecked(!entity.isChecked());
        pictureAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSelPictureConfirm) {
            // listPath is a static list shared with ProPictureActivity; clearing first drops any
            // earlier selection.
            ProPictureActivity.listPath.clear();
            // Paths are added in grid order: with items 1 and 4 checked out of six, listPath
            // becomes their two paths in that order.
            for (SelectMediaEntity entity : pictureAdapter.getData()) {
                if (entity.isChecked()) {
                    ProPictureActivity.listPath.add(entity.getPath());
                }
            }
            // With nothing checked the screen stays open and listPath is left empty.
            if (ProPictureActivity.listPath.isEmpty()) {
                return;
            }
            startActivity(ProPictureActivity.class);
            // Finishing here means going back from ProPictureActivity does not return to the
            // picker.
            finish();
        }
    }
}
