package flc.ast.activity;

import android.media.MediaPlayer;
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
    private long videoLength;
    private Handler mHandler;
    /**
     * Re-posts itself every 1000 ms until stopTime removes it from mHandler.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            int currentPosition = mDataBinding.videoView.getCurrentPosition();
            mDataBinding.currentTimeView.setText(TimeUtil.getMmss(currentPosition));
            mHandler.postDelayed(this, 1000);
        }
    };

    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.currentTimeView.setText("00:00");
        mDataBinding.durationView.setText(" / " + TimeUtil.getMmss(videoLength));

        mDataBinding.videoView.setVideoPath(videoPath);
        // 1 ms is the same resting position that completion and onResume return to.
        mDataBinding.videoView.seekTo(1);

        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.videoView.seekTo(1);
                mDataBinding.playButton.setImageResource(R.drawable.ic_play);
                stopTime();
            }
        });
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // The duration is read from the file once, before the player is set up, so the total time
        // label is filled immediately.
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
                    stopTime();
                } else {
                    mDataBinding.playButton.setImageResource(R.drawable.ic_play);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.saveButton:
                showDialog(getString(R.string.saving));
                // The dialog is hidden 500 ms later on a new main-thread Handler, independent of
                // mHandler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideDialog();
                    }
                }, 500);
                break;
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the once-a-second update while the screen is not visible.
        stopTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the myTemp path under o_2.b() to the g_2 helpers when the screen is destroyed.
        com.blankj.utilcode.util.g_2.e(com.blankj.utilcode.util.g_2.h(com.blankj.utilcode.util.o_2.b() + "/myTemp"));
    }

    /**
     * Every resume restarts playback from 1 ms, including the first display after initData.
     */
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
