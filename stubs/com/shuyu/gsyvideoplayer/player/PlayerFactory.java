/*
 * Stand-in for GSYVideoPlayer's engine factory (the library is not served here): makes the engine
 * that the app chose at start. The library's own default engine is native code, not rebuilt here.
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        if (playManager == null) {
            throw new IllegalStateException("No player engine chosen");
        }
        try {
            return playManager.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
