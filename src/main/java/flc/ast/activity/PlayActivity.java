/*
 * Plays the static videoPlayUrl in the bound player, using its file name as the title. initView
 * sets up the player, orientation handling and the fullscreen and back buttons; initData, which
 * BaseAc runs after initView, starts playback. Leaving the screen pauses the video and destroying
 * it releases the player.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayBinding;

/**
 * Plays videoPlayUrl, a local path or an address, in the player. The caller sets it before
 * starting this screen.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    /**
     * Static, so it must be set before this screen starts and keeps its value after the screen
     * closes.
     */
    public static String videoPlayUrl;
    public OrientationUtils orientationUtils;
    public StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.videoPlayer;
        videoPlayer.setUp(videoPlayUrl, true, FileUtils.getFileName(videoPlayUrl));
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new PlayActivityClickListener(this, 0));
        videoPlayer.getBackButton().setOnClickListener(new PlayActivityClickListener(this, 1));
        // videoPlayer is assigned before any listener or orientation setup, since each of them
        // uses it.
        videoPlayer.setIsTouchWiget(true);
    }

    @Override
    public void initData() {
        // Safe ordering rests on BaseAc calling initData after initView, which assigns
        // videoPlayer.
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released whenever the screen is destroyed, not only when playback ended.
        videoPlayer.release();
    }
}
