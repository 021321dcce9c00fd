/*
 * Plays one video with the GSY player, taking the address and title from the static fields
 * videoPreviewUrl and videoPlayTitle, which callers set before starting this screen. initView sets
 * up the player, shows its title and back button, links the fullscreen button to OrientationUtils
 * and starts playback. The activity also registers itself as the player's callback. Among the
 * callbacks, only a playback error does anything: it shows a toast and closes the screen, while
 * onDestroy releases the player.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoDetailBinding;

import uurgt.shipin.bofang.R;

public class VideoDetailActivity extends BaseAc<ActivityVideoDetailBinding> implements VideoAllCallBack {

    public static String videoPlayTitle;
    public static String videoPreviewUrl;
    /**
     * Created in initView around videoPlayer; the fullscreen button asks it to switch orientation.
     */
    public OrientationUtils orientationUtils;
    public StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlDetailVideoContainer);
        videoPlayer = mDataBinding.gsyVv;
        videoPlayer.setUp(videoPreviewUrl, true, videoPlayTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        orientationUtils = new OrientationUtils(this, videoPlayer);

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        // Enables the player's swipe gestures on the video surface, which report through the
        // onTouchScreenSeek callbacks below.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses playback before going back, so the video stops while the activity closes.
                videoPlayer.onVideoPause();
                onBackPressed();
            }
        });

        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player that was set up in initView.
        videoPlayer.release();
    }

    /**
     * VideoAllCallBack requires every one of these callbacks; they are left empty, and this screen
     * reacts only to onPlayError.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // On a playback error, the user sees a failure tip and the screen closes rather than
        // staying on a stalled player.
        Toast.makeText(mContext, getResources().getString(R.string.video_play_fail_tips), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onComplete(String url, Object... objects) {

    }
}
