/*
 * Lets the user pick videos or photos from the device's media and routes the choice by the static
 * selectVideoType that the caller sets before launching. Types 1, 3 and 4 pass the tapped video's
 * path and duration to VideoSpeedActivity, VideoTailorActivity or VideoMusicActivity through those
 * classes' static fields. Types 5 and 6 enable multi-select and, on confirm, copy every checked
 * item into fileFolderName. Any other type returns one path to sListener or opens
 * MyVideoMergeActivity. Media is loaded in the background into mSelectMediaEntityList, whose
 * checked flags the copy step reads.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.ve.base.BaseVideoEditActivity;

import lib.media.picker.config.PickerConfig;
import lib.media.picker.loader.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoBaseAdapter;
import flc.ast.databinding.ActivityChooseVideoBinding;

import java.util.ArrayList;
import java.util.List;

import app.basic.common.ad.AdManager;
import app.basic.common.util.FilePathUtil;
import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import uurgt.shipin.bofang.R;

public class ChooseVideoActivity extends BaseAc<ActivityChooseVideoBinding> {

    /**
     * These statics are set by the caller before this activity starts and outlive the instance, so
     * values from an earlier launch stay in effect until overwritten.
     */
    public static VideoPathsListener sListener;
    public static String fileFolderName;
    /**
     * Selects the flow: 1, 3 and 4 open a single-video editor, 5 multi-selects videos, 6
     * multi-selects photos, and any other value takes the listener or merge path.
     */
    public static int selectVideoType;
    /**
     * When true, a single tap reports the path to sListener instead of opening
     * MyVideoMergeActivity.
     */
    public static boolean hasAgain;
    public String filePath;
    //是否有权限
    public static boolean hasPermission = false;


    public interface VideoPathsListener {
        void onPathsChosen(List<String> paths);
    }

    public VideoBaseAdapter mVideoBaseAdapter;
    public List<SelectMediaEntity> mSelectMediaEntityList;

    /**
     * Request code passed to startForRet when opening MyVideoMergeActivity.
     */
    public static final int REQ_ENTER_VIDEO_MERGE = 1;


    @Override
    public int onCreate() {
        return R.layout.activity_choose_video;
    }

    @Override
    public void initView() {

        AdManager.getInstance().showAd(this, mDataBinding.rlContainer);

        mDataBinding.icChooseTop.tvTitle.setText("视频相册");
        mDataBinding.icChooseTop.ivConfirm.setVisibility(View.GONE);

        // Without permission the grid is hidden and a placeholder image is shown instead; initData
        // still queries media either way.
        if (hasPermission) {
            mDataBinding.ivNoPermission.setVisibility(View.GONE);
            mDataBinding.rvVideoBase.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvVideoBase.setVisibility(View.GONE);
            mDataBinding.ivNoPermission.setVisibility(View.VISIBLE);
        }

        // Only the two multi-select types show the confirm text and route its clicks to
        // onClickCallback; type 6 then overrides the title set just above.
        if (selectVideoType == 6 || selectVideoType == 5) {
            VideoBaseAdapter.setMultiSelect(true);
            mDataBinding.icChooseTop.tvConfirm.setVisibility(View.VISIBLE);
            mDataBinding.icChooseTop.tvConfirm.setText("确定");
            mDataBinding.icChooseTop.tvTitle.setText("视频");
            mDataBinding.icChooseTop.tvConfirm.setOnClickListener(this);
            if (selectVideoType == 6) {
                mDataBinding.icChooseTop.tvTitle.setText("照片");
            }
        }

        mSelectMediaEntityList = new ArrayList<>();
        mDataBinding.icChooseTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.rvVideoBase.setLayoutManager(new GridLayoutManager(mContext, 3));
        mVideoBaseAdapter = new VideoBaseAdapter();
        mDataBinding.rvVideoBase.setAdapter(mVideoBaseAdapter);
        mVideoBaseAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (selectVideoType == 6) {
            getPhotoData();
        } else {
            getVideoData();
        }
    }

    private void getPhotoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, PickerConfig.MediaType.PHOTO));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities.size() == 0) return;
                // The save methods read checked flags from this list, so the entities toggled
                // through the adapter must be these same objects.
                mSelectMediaEntityList.addAll(selectMediaEntities);
                mVideoBaseAdapter.setNewInstance(mSelectMediaEntityList);
            }
        });
    }

    private void getVideoData() {
        // Mirrors getPhotoData with the video media type; initData runs only one of the two per
        // launch, and both ignore an empty result.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, PickerConfig.MediaType.VIDEO));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities.size() == 0) return;
                mSelectMediaEntityList.addAll(selectMediaEntities);
                mVideoBaseAdapter.setNewInstance(mSelectMediaEntityList);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any toast still showing, such as one raised by the save methods.
        ToastUtils.cancel();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each editor branch stores the item's path and duration in the target activity's static
        // fields before starting it, then closes this picker.
        if (selectVideoType == 1) {
            VideoSpeedActivity.videoSpeedUrl = mVideoBaseAdapter.getItem(position).getPath();
            VideoSpeedActivity.videoSpeedTotalDuration = mVideoBaseAdapter.getItem(position).getDuration();
            startActivity(new Intent(mContext, VideoSpeedActivity.class));
            finish();
        } else if (selectVideoType == 4) {
            VideoMusicActivity.videoMusicUrl = mVideoBaseAdapter.getItem(position).getPath();
            VideoMusicActivity.videoMusicUrlDuration = mVideoBaseAdapter.getItem(position).getDuration();
            startActivity(VideoMusicActivity.class);
            finish();
        } else if (selectVideoType == 3) {
            VideoTailorActivity.videoTailorUrl = mVideoBaseAdapter.getItem(position).getPath();
            VideoTailorActivity.videoTailorTotalDuration = mVideoBaseAdapter.getItem(position).getDuration();
            startActivity(new Intent(mContext, VideoTailorActivity.class));
            finish();
        } else if (selectVideoType == 6) {
            // Multi-select types only toggle the check mark and redraw; nothing leaves the screen
            // until confirm.
            mVideoBaseAdapter.getItem(position).setChecked(!mVideoBaseAdapter.getItem(position).isChecked());
            mVideoBaseAdapter.notifyDataSetChanged();
        } else if (selectVideoType == 5) {
            mVideoBaseAdapter.getItem(position).setChecked(!mVideoBaseAdapter.getItem(position).isChecked());
            mVideoBaseAdapter.notifyDataSetChanged();
        } else {
            // With hasAgain, the tapped path goes to sListener as a one-element list, and with no
            // listener set the picker simply closes; otherwise the path is sent to
            // MyVideoMergeActivity under REQ_ENTER_VIDEO_MERGE.
            if (hasAgain) {
                if (sListener != null) {
                    List<String> pathList = new ArrayList<>();
                    pathList.add(mVideoBaseAdapter.getItem(position).getPath());
                    sListener.onPathsChosen(pathList);
                }
            } else {
                BaseVideoEditActivity.startForRet(this, MyVideoMergeActivity.class, mVideoBaseAdapter.getItem(position).getPath(), REQ_ENTER_VIDEO_MERGE);
            }
            finish();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {//确定
            // The copies run off the main thread behind the waiting dialog.
            showDialog(getString(R.string.waiting_ing));
            // The emitted flag is always true, so accept runs once the copies finish whatever
            // their outcome: the dialog closes and RESULT_OK is returned, with success or failure
            // shown only by the toast.
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) {
                    if (selectVideoType == 6) {
                        savePicFolder();
                    } else {
                        saveVideoFolder();
                    }
                    emitter.onNext(true);
                }

                @Override
                public void accept(Boolean done) {
                    dismissDialog();
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    /**
     * Copies each checked entity to a fresh .mp4 path in fileFolderName. result keeps only the
     * last copy's outcome: if three items are checked and the first two copies fail but the third
     * succeeds, the success toast shows. With none checked, result stays false and the failure
     * toast shows.
     */
    private void saveVideoFolder() {
        boolean result = false;
        for (SelectMediaEntity entity : mSelectMediaEntityList) {
            if (entity.isChecked()) {
                filePath = FilePathUtil.createFilePath(fileFolderName, ".mp4");
                result = lib.common.util.tools.FileUtil.copy(entity.getPath(), filePath);

            }
        }
        if (result) {
            ToastUtils.showShort("保存成功");
        } else {
            ToastUtils.showShort("保存失败");
        }
    }

    /**
     * Same loop as saveVideoFolder for photos, giving every copy a .png suffix whatever the source
     * file's type.
     */
    private void savePicFolder() {
        boolean result = false;
        for (SelectMediaEntity entity : mSelectMediaEntityList) {
            if (entity.isChecked()) {
                filePath = FilePathUtil.createFilePath(fileFolderName, ".png");
                result = lib.common.util.tools.FileUtil.copy(entity.getPath(), filePath);
            }
        }
        if (result) {
            ToastUtils.showShort("保存成功");
        } else {
            ToastUtils.showShort("保存失败");
        }
    }
}
