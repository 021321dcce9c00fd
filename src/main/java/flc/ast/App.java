package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The application: starts the utility library that the screens use for toasts and files. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
