/*
 * Plays a finished video from a static path with a play/pause button, a seek bar and a time label,
 * and copies the file into the phone album when the save button is tapped. The seek bar's maximum
 * is set once the player is prepared. A 500 ms Handler loop moves the bar and label while playing,
 * and releasing the bar seeks the video. startTime and stopTime start and end that loop.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoPreviewBinding;

import lib.common.util.media.AlbumUtil;

import uurgt.shipin.bofang.R;

public class VideoPreviewActivity extends BaseAc<ActivityVideoPreviewBinding> {
    /**
     * Must be set before this activity starts; VideoMusicActivity sets it to the mixed output
     * path.
     */
    public static String videoTailorPath;
    public Handler mHandler;
    /**
     * Reposts itself every 500 ms regardless of state. While playing, both the label and the seek
     * bar follow the current position in milliseconds.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoViewPreview.isPlaying()) {
                mDataBinding.tvVideoPreviewTime.setText(
                    TimeUtils.millis2String(mDataBinding.videoViewPreview.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(mDataBinding.videoViewPreview.getDuration(), "mm:ss"));
                mDataBinding.sbResolution.setProgress(mDataBinding.videoViewPreview.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlPreviewContainer);
        mDataBinding.icVideoTailorTop.tvTitle.setText("预览");
        mDataBinding.icVideoTailorTop.ivConfirm.setVisibility(View.GONE);

        mDataBinding.icVideoTailorTop.ivBack.setOnClickListener(this);
        mHandler = new Handler();

        mDataBinding.videoViewPreview.setVideoPath(videoTailorPath);
        // Moves to 1 ms before the player is prepared; the prepared listener then reads this
        // position for the bar.
        mDataBinding.videoViewPreview.seekTo(1);

        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivTailorSave.setOnClickListener(this);
        mDataBinding.videoViewPreview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Bar units are milliseconds, so a 90000 ms video gives a range of 0 to 90000,
                // which matches the seekTo value used in onStopTrackingTouch.
                mDataBinding.sbResolution.setMax(mp.getDuration());
                mDataBinding.sbResolution.setProgress(mp.getCurrentPosition());
                mDataBinding.tvVideoPreviewTime.setText("00:00/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
            }
        });
        mDataBinding.videoViewPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoPreviewTime
                    .setText(TimeUtils.millis2String(mp.getDuration(), "mm:ss") + "/" + TimeUtils.millis2String(mp.getDuration(), "mm:ss"));
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.aadlkye);
                // Stops the ticks so the label keeps showing full duration over full duration.
                stopTime();
            }
        });
        mDataBinding.sbResolution.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the finger lifts, so dragging does not seek on every progress
                // change.
                mDataBinding.videoViewPreview.seekTo(seekBar.getProgress());
            }
        });
        // Replaces the listener set earlier on ivBack, so back taps go straight to onBackPressed
        // and never reach onClickCallback.
        mDataBinding.icVideoTailorTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivVideoPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTailorSave:
                // The toast below is shown right after this call without checking any result.
                AlbumUtil.saveToAlbum(mContext, videoTailorPath);
                Toast.makeText(mContext, "保存成功，请在手机相册中查看", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ivVideoPlay:
                if (mDataBinding.videoViewPreview.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.aadlkye);
                    mDataBinding.videoViewPreview.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.aazt);
                    mDataBinding.videoViewPreview.start();
                    startTime();
                }
                break;
            default:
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
    public void onDestroy() {
        super.onDestroy();
        // Clears pending ticks so the update loop does not outlive the activity.
        stopTime();
    }
}
