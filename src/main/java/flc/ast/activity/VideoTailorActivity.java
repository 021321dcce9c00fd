/*
 * Trimming screen for one video. It reads the video path and total duration from the static
 * fields, plays the video, and refreshes a "position/total" label every 500 ms while playing.
 * Dragging the clip sliders on the bottom track view records a start and end time in milliseconds.
 * The preview button sends that range to VideoEditor.clipVideo, then passes the output path to
 * VideoPreviewActivity through its static field and opens it. The refresh loop starts on play and
 * is stopped by pause, completion and onDestroy.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.listener.VideoEditListener;

import bottom.track.view.listener.ClipVideoListener;
import common.base.lib.ad.AdManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoTailorBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import uurgt.shipin.bofang.R;

public class VideoTailorActivity extends BaseAc<ActivityVideoTailorBinding> implements ClipVideoListener {

    /**
     * Both static fields must be set before this activity starts, because initView reads them for
     * the player, the labels and the track view.
     */
    public static String videoTailorUrl;
    public static long videoTailorTotalDuration;
    public Handler mHandler;
    /**
     * Start and end of the chosen range in milliseconds; both stay 0 until a clip slider moves,
     * and the preview button treats that as nothing chosen yet.
     */
    public long tailorStartTime;
    public long tailorEndTime;

    /**
     * Posts the task at once; the task then reposts itself, so one post keeps the loop going until
     * stopTime removes the pending callback.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Reschedules itself every 500 ms whether or not the video is playing, but only rewrites the
     * label while playing. Example: position 65000 ms and total 190000 ms give "01:05/03:10".
     * Because the pattern has only minutes and seconds, 3700000 ms shows as "01:40".
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            if (mDataBinding.videoViewTailor.isPlaying()) {
                mDataBinding.tvVideoTailorTime.setText(TimeUtils.millis2String(mDataBinding.videoViewTailor.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(videoTailorTotalDuration, "mm:ss"));
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_tailor;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showAd(this, mDataBinding.rlTailorContainer);
        mDataBinding.icTailorTop.tvTitle.setText("裁剪");
        mDataBinding.icTailorTop.ivConfirm.setVisibility(View.GONE);
        mDataBinding.icTailorTop.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.icTailorTop.tvConfirm.setText("预览");
        mDataBinding.icTailorTop.tvConfirm.setTextColor(Color.parseColor("#ff000000"));
        mDataBinding.icTailorTop.tvConfirm.setOnClickListener(this);

        // Created here, before any play click can reach startTime, and reused by every post and
        // removal.
        mHandler = new Handler();

        mDataBinding.tvVideoTailorTime.setText("00:00/" + TimeUtils.millis2String(videoTailorTotalDuration, "mm:ss"));
        mDataBinding.tvTimeStart.setText("00:00");
        mDataBinding.tvTimeEnd.setText(TimeUtils.millis2String(videoTailorTotalDuration, "mm:ss"));

        mDataBinding.bottomTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.bottomTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.bottomTrackView.b(videoTailorUrl, videoTailorTotalDuration, true, 0, videoTailorTotalDuration, 1.0f);
        mDataBinding.bottomTrackView.setClipVideoListener(this);

        mDataBinding.videoViewTailor.setVideoPath(videoTailorUrl);
        // Positions the player 1 ms in; completion and onResume seek to the same spot.
        mDataBinding.videoViewTailor.seekTo(1);
        // At the end of playback the label shows total/total, the icon returns to its play image,
        // the video rewinds to 1 ms and the refresh loop stops.
        mDataBinding.videoViewTailor.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoTailorTime.setText(TimeUtils.millis2String(videoTailorTotalDuration, "mm:ss") + "/" + TimeUtils.millis2String(videoTailorTotalDuration, "mm:ss"));
                mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.aadlkye);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoViewTailor.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
        mDataBinding.icTailorTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.icTailorTop.tvConfirm.setOnClickListener(this);
        mDataBinding.ivVideoTailorPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void cropFirstLeftSliderChange(long sliderLeftTime, long sliderLeft, long sliderRight, long position, long maxDuration) {

    }

    @Override
    public void cropFirstRightSliderChange(long sliderRightTime, long sliderLeft, long sliderRight, long position, long maxDuration) {

    }

    @Override
    public void cropSecondLeftSliderChange(long sliderLeftTime, long sliderLeft, long sliderRight, long position, long maxDuration) {

    }

    @Override
    public void cropSecondRightSliderChange(long sliderRightTime, long sliderLeft, long sliderRight, long position, long maxDuration) {

    }

    @Override
    public void splitFirstSliderChange(long sliderLeftTime, long sliderLeft, long sliderRight, long position, long maxDuration) {

    }

    @Override
    public void splitSecondSliderChange(long sliderRightTime, long sliderLeft, long sliderRight, long position, long maxDuration) {

    }

    @Override
    public void clipLeftSliderChange(long sliderLeftTime, long sliderLeft, long sliderRight, long position, long maxDuration) {
        // The range and the labels come from sliderLeft and sliderRight, taken as milliseconds,
        // and not from sliderLeftTime. The right-slider handler does the same, so moving either
        // slider refreshes both ends.
        mDataBinding.tvTimeStart.setText(TimeUtils.millis2String(sliderLeft, "mm:ss"));
        mDataBinding.tvTimeEnd.setText(TimeUtils.millis2String(sliderRight, "mm:ss"));
        tailorStartTime = sliderLeft;
        tailorEndTime = sliderRight;
    }

    @Override
    public void clipRightSliderChange(long sliderRightTime, long sliderLeft, long sliderRight, long position, long maxDuration) {
        mDataBinding.tvTimeStart.setText(TimeUtils.millis2String(sliderLeft, "mm:ss"));
        mDataBinding.tvTimeEnd.setText(TimeUtils.millis2String(sliderRight, "mm:ss"));
        tailorStartTime = sliderLeft;
        tailorEndTime = sliderRight;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoTailorPlay:
                // Toggles playback: the icon, the player state and the refresh loop change
                // together so the label only advances while playing.
                if (mDataBinding.videoViewTailor.isPlaying()) {
                    mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.aadlkye);
                    mDataBinding.videoViewTailor.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoTailorPlay.setImageResource(R.drawable.aazt);
                    mDataBinding.videoViewTailor.start();
                    startTime();
                }
                break;
            case R.id.tvConfirm:
                // Both times at 0 is read as "no slider moved", so the clip is never requested
                // with an empty range.
                if (tailorEndTime == 0 && tailorStartTime == 0) {
                    Toast.makeText(mContext, "请先拖动底部裁剪条，对视频先进行裁剪", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog text is replaced on every onProgress call, for example "视频裁剪中42%" at
                // progress 42.
                showDialog("视频裁剪中0%");
                VideoEditor.getInstance().clipVideo(videoTailorUrl, tailorStartTime, tailorEndTime, new VideoEditListener() {

                    @Override
                    public void onFailure(String msg) {
                        // On failure the progress dialog is closed and a centred toast is shown;
                        // the trim range is kept, so the user can try again.
                        dismissDialog();
                        ToastUtils toastUtils = ToastUtils.make();
                        toastUtils.setGravity(Gravity.CENTER, 0, 0);
                        toastUtils.show("视频预览失败，请换个视频尝试");
                    }

                    @Override
                    public void onProgress(int progress) {
                        showDialog("视频裁剪中" + progress + "%");
                    }

                    @Override
                    public void onSuccess(String path) {
                        // The output path is stored in VideoPreviewActivity's static field before
                        // that activity is started, so it can read the path when it opens. Nothing
                        // is emitted, so accept never receives a value.
                        RxUtil.create(new RxUtil.Callback<Uri>() {
                            @Override
                            public void doBackground(ObservableEmitter<Uri> emitter) {
                                VideoPreviewActivity.videoTailorPath = path;
                                startActivity(new Intent(mContext, VideoPreviewActivity.class));
                                dismissDialog();
                            }

                            @Override
                            public void accept(Uri result) {
                            }
                        });
                    }

                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewinds to 1 ms each time the screen returns to the foreground.
        mDataBinding.videoViewTailor.seekTo(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending refresh task so it no longer runs after the screen is gone.
        stopTime();
    }

}
