/*
 * Lets the user watch one video, pick one of six rates and render a copy at that rate. A Handler
 * re-posts mTaskUpdateTime every 500 ms between startTime and stopTime to refresh the time label.
 * The adapter's list index is the selection state kept in mCurrent. The preview button sends that
 * row's rate to VideoEditor.changeSpeed, and the output path goes to VideoPreviewActivity.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.listener.VideoEditListener;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoSpeedAdapter;
import flc.ast.bean.SpeedBean;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import java.util.ArrayList;
import java.util.List;

import uurgt.shipin.bofang.R;

/**
 * Plays the video at videoSpeedUrl, offers the speeds with one selected, and makes a copy at the
 * selected speed to preview. Its input comes through the static videoSpeedUrl and
 * videoSpeedTotalDuration, which ChooseVideoActivity sets before it starts this activity.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Read in initView and again on each preview, so it has to hold the source path while this
     * screen is open.
     */
    public static String videoSpeedUrl;
    public static long videoSpeedTotalDuration;
    /**
     * Created in initView; startTime and stopTime both use it, so they depend on initView having
     * run first.
     */
    public Handler mHandler;
    public VideoSpeedAdapter mVideoSpeedAdapter;
    /**
     * Position of the selected speed; 1x is selected at start.
     */
    public int mCurrent = 2;

    /**
     * Writes position/total, e.g. 83,000 ms into a 200,000 ms clip shows 01:23/03:20, then
     * reschedules itself 500 ms later even while paused, until stopTime removes it.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            if (mDataBinding.videoViewSpeed.isPlaying()) {
                mDataBinding.tvVideoSpeedTime.setText(TimeUtils.millis2String(mDataBinding.videoViewSpeed.getCurrentPosition(), "mm:ss") + "/" + TimeUtils.millis2String(videoSpeedTotalDuration, "mm:ss"));
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlSpeedContainer);
        mDataBinding.icSpeedTop.tvTitle.setText("变速");
        mDataBinding.icSpeedTop.ivConfirm.setVisibility(View.GONE);
        mDataBinding.icSpeedTop.tvConfirm.setVisibility(View.VISIBLE);
        mDataBinding.icSpeedTop.tvConfirm.setText("预览");
        mDataBinding.icSpeedTop.tvConfirm.setTextColor(Color.parseColor("#ff000000"));
        mDataBinding.icSpeedTop.tvConfirm.setOnClickListener(this);
        mDataBinding.icSpeedTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Handler() binds to the Looper of the thread running initView, so every posted run of
        // mTaskUpdateTime happens on that thread.
        mHandler = new Handler();
        mDataBinding.tvVideoSpeedTime.setText("00:00/" + TimeUtils.millis2String(videoSpeedTotalDuration, "mm:ss"));
        mDataBinding.videoViewSpeed.setVideoPath(videoSpeedUrl);
        mDataBinding.videoViewSpeed.seekTo(1);
        // At the end the label is pinned at total/total, the button gets aadlkye as when paused,
        // the player rewinds and the 500 ms chain is cancelled.
        mDataBinding.videoViewSpeed.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoSpeedTime.setText(TimeUtils.millis2String(videoSpeedTotalDuration, "mm:ss") + "/" + TimeUtils.millis2String(videoSpeedTotalDuration, "mm:ss"));
                mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.aadlkye);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoSpeedPlay.setOnClickListener(this);

        mDataBinding.rvVideoSpeed.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mVideoSpeedAdapter = new VideoSpeedAdapter();
        mDataBinding.rvVideoSpeed.setAdapter(mVideoSpeedAdapter);
        mVideoSpeedAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // mCurrent indexes this order, so the 1x entry, the only one created selected, must stay
        // at index 2 or the first click clears the wrong row.
        List<SpeedBean> speedList = new ArrayList<>();
        speedList.add(new SpeedBean("0.5x", 0.5f, false));
        speedList.add(new SpeedBean("0.75x", 0.75f, false));
        speedList.add(new SpeedBean("1x", 1.0f, true));
        speedList.add(new SpeedBean("1.5x", 1.5f, false));
        speedList.add(new SpeedBean("2x", 2.0f, false));
        speedList.add(new SpeedBean("3x", 3.0f, false));
        mVideoSpeedAdapter.setList(speedList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing before setting keeps a tap on the already chosen row selected; e.g. going from
        // 1x to 2x clears item 2, sets item 4 and stores 4.
        mVideoSpeedAdapter.getItem(mCurrent).setSelected(false);
        mVideoSpeedAdapter.getItem(position).setSelected(true);
        mCurrent = position;
        mVideoSpeedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoSpeedPlay:
                // The icon tracks the state, aazt while playing and aadlkye otherwise, and the
                // timer chain runs only while playing.
                if (mDataBinding.videoViewSpeed.isPlaying()) {
                    mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.aadlkye);
                    mDataBinding.videoViewSpeed.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoSpeedPlay.setImageResource(R.drawable.aazt);
                    mDataBinding.videoViewSpeed.start();
                    startTime();
                }
                break;
            case R.id.tvConfirm:
                showDialog("视频变速中0%");
                // Takes the original file and the rate of the row at mCurrent, e.g. 1.5f for index
                // 3; the playing position has no effect.
                VideoEditor.getInstance().changeSpeed(videoSpeedUrl, mVideoSpeedAdapter.getItem(mCurrent).getSpeed(), new VideoEditListener() {
                    @Override
                    public void onFailure(String msg) {
                        dismissDialog();
                        ToastUtils.showShort("视频变速失败，请换个视频尝试");
                    }

                    @Override
                    public void onProgress(int progress) {
                        // Each report rewrites the dialog text with the new percent in place of
                        // the 0 shown at the start.
                        showDialog("视频变速中" + progress + "%");
                    }

                    @Override
                    public void onSuccess(String path) {
                        dismissDialog();
                        // Set before startActivity so the new path is in place when
                        // VideoPreviewActivity starts.
                        VideoPreviewActivity.videoTailorPath = path;
                        startActivity(VideoPreviewActivity.class);
                    }
                });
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
    public void onResume() {
        super.onResume();
        // Each time the screen comes back to the front the player returns to 1 ms, the same spot
        // that initView and onCompletion use.
        mDataBinding.videoViewSpeed.seekTo(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }
}
