/*
 * Previews the video at the static videoPath with a current-time/duration readout, a play/pause
 * button and a save button. A single Handler runs both jobs through PreviewVideoTask. Mode 0 is
 * the repeating time update, which startTime and stopTime begin and end. Mode 1 is the delayed
 * save. Playback restarts from the beginning in every onResume and updates stop in onStop, while
 * onDestroy removes the myTemp folder.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewVideoBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 视频预览保存
 */
public class PreviewVideoActivity extends BaseAc<ActivityPreviewVideoBinding> {

    public static String videoPath = "";
    /**
     * Duration in milliseconds from MediaUtil, shown as mm:ss next to the current time.
     */
    private long videoLength;
    private final Handler mHandler = new Handler();
    /**
     * Re-posts itself every 500 ms until stopTime removes it from mHandler.
     */
    private final Runnable mTaskUpdateTime = new PreviewVideoTask(this, 0);

    private void setPlayer() {
        mDataBinding.currentTimeView.setText("00:00");
        mDataBinding.durationView.setText(" / " + TimeUtil.getMmss(videoLength));

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);

        mDataBinding.videoView.setOnCompletionListener(new PreviewCompletionListener(this));
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new FinishClickListener(this,5));
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.playButton:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playButton.setImageResource(R.drawable.ic_pause);
                    mDataBinding.videoView.pause();
                    // The update chain is removed on pause, so the current-time text stays where
                    // playback stopped.
                    stopTime();
                } else {
                    mDataBinding.playButton.setImageResource(R.drawable.ic_play);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.saveButton:
                showDialog(getString(R.string.saving));
                // The copy into the album runs 500 ms later on mHandler, then the dialog is hidden.
                mHandler.postDelayed(new PreviewVideoTask(this, 1), 500);
                break;
        }
    }

    private void startTime() {
        // A Handler runs the same Runnable once per post. onStop's stopTime pairs with onResume's
        // startTime, so each resume starts exactly one update chain.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    // Accessors used by the task and listener classes of this package.
    public static Handler getHandler(PreviewVideoActivity activity) {
        return activity.mHandler;
    }

    public static void stopUpdates(PreviewVideoActivity activity) {
        activity.stopTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here keeps the handler from updating views while the screen is not visible.
        // onResume starts it again.
        stopTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the myTemp folder of converted copies when the screen is destroyed.
        com.blankj.utilcode.util.FileUtils.delete(com.blankj.utilcode.util.FileUtils.getFileByPath(com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/myTemp"));
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
        mDataBinding.playButton.setImageResource(R.drawable.ic_play);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview_video;
    }
}
