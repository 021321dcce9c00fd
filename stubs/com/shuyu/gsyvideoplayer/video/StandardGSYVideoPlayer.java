/*
 * Stand-in for GSYVideoPlayer's standard player view (the library is not served here): a surface
 * with a title, back, start and fullscreen buttons, playing through the engine that PlayerFactory
 * makes and telling VideoAllCallBack of its events.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public class StandardGSYVideoPlayer extends FrameLayout implements IPlayerManager.Listener, SurfaceHolder.Callback {
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private IPlayerManager manager;
    private SurfaceHolder surfaceHolder;
    private VideoAllCallBack callBack;
    private String url;
    private boolean prepared;
    private boolean touchWidget;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        top.addView(backButton);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> {
            if (manager == null) {
                startPlayLogic();
            } else if (manager.isPlaying()) {
                onVideoPause();
            } else if (prepared) {
                manager.start();
                startButton.setImageResource(android.R.drawable.ic_media_pause);
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * cacheWithPlay is ignored in this stub, so nothing is cached and the URL goes to the engine
     * as given. GSYVideoPlayer instead plays through its caching proxy when the flag is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Whether touches on the picture act (seek, volume, light); this stand-in keeps only the flag. */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void startPlayLogic() {
        release();
        prepared = false;
        manager = PlayerFactory.getPlayManager();
        if (callBack != null) {
            callBack.onStartPrepared(url);
        }
        try {
            manager.initVideoPlayer(getContext(), url, this);
            if (surfaceHolder != null) {
                manager.setDisplay(surfaceHolder);
            }
        } catch (Exception e) {
            // Told later, as the engine tells its own errors, so a callback set just after this call hears it.
            new Handler(Looper.getMainLooper()).post(() -> onError(0, 0));
        }
    }

    /**
     * This stub gives true only while the engine is actually playing, so a paused or
     * still-preparing video gives false. In GSYVideoPlayer, every state from the start of
     * preparing until completion or an error counts as in playing state.
     */
    public boolean isInPlayingState() {
        return manager != null && manager.isPlaying();
    }

    public void onVideoPause() {
        if (manager != null && manager.isPlaying()) {
            manager.pause();
            startButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    public void release() {
        if (manager != null) {
            manager.release();
            manager = null;
        }
    }

    @Override
    public void onPrepared() {
        prepared = true;
        manager.start();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        if (callBack != null) {
            callBack.onPrepared(url);
        }
    }

    @Override
    public void onCompletion() {
        startButton.setImageResource(android.R.drawable.ic_media_play);
        if (callBack != null) {
            callBack.onAutoComplete(url);
        }
    }

    @Override
    public void onError(int what, int extra) {
        release();
        startButton.setImageResource(android.R.drawable.ic_media_play);
        if (callBack != null) {
            callBack.onPlayError(url, what, extra);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (manager != null) {
            manager.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (manager != null) {
            manager.setDisplay(null);
        }
    }
}
