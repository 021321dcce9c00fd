/* Stand-in for GSYVideoPlayer's engine interface (the library is not served here): what a player engine does. */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.SurfaceHolder;

public interface IPlayerManager {
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }

    void initVideoPlayer(Context context, String url, Listener listener) throws Exception;

    void setDisplay(SurfaceHolder holder);

    void start();

    void pause();

    boolean isPlaying();

    void release();
}
