package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

/** The application: starts the utility library that the screens use for toasts and files. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // The player's own default engine is native code; Android's MediaPlayer plays instead.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
    }
}
