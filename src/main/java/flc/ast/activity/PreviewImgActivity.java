/*
 * Shows the image at the static imgPath with Glide and puts its file name in the title. An empty
 * path leaves the screen blank.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewImgBinding;

/**
 * 图片预览
 */
public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {

    /**
     * Callers such as PlayRecordActivity set this before starting the screen. It is never reset
     * here, so the last value stays.
     */
    public static String imgPath = "";

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this)
            .load(imgPath)
            .into(mDataBinding.overlayImageView);

        mDataBinding.titleView.setText(com.blankj.utilcode.util.FileUtils.getFileName(imgPath));
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new FinishClickListener(this,4));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }
}
