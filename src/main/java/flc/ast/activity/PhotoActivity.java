/*
 * Shows one image loaded with Glide from the static photoUrl, which callers assign before starting
 * this screen; the back icon behaves like the system back press.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoBinding;

import uurgt.shipin.bofang.R;

public class PhotoActivity extends BaseAc<ActivityPhotoBinding> {

    public static String photoUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        Glide.with(mContext).load(photoUrl).into(mDataBinding.ivPhotoImage);

        mDataBinding.ivPhotoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {

    }
}
