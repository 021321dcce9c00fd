/* Replacement for the maker's window helper (not served): status bar colour and system UI mode. */
package sdk.base.common.util;

import android.app.Activity;
import android.graphics.Color;

public class WindowUtils {
    private final Activity activity;

    private WindowUtils(Activity activity) {
        this.activity = activity;
    }

    public static WindowUtils with(Activity activity) {
        return new WindowUtils(activity);
    }

    public void init() {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setSystemUiMode(Activity activity, int mode) {
        activity.getWindow().getDecorView().setSystemUiVisibility(mode);
    }
}
