/* Replacement for the maker's window helper (not served): status bar colour and window flags. */
package sdk.basic.common.util;

import android.app.Activity;
import android.graphics.Color;

public class WindowUtils {
    private final Activity activity;

    private WindowUtils(Activity activity) {
        this.activity = activity;
    }

    public static WindowUtils statusBar(Activity activity) {
        return new WindowUtils(activity);
    }

    public void transparent() {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setFlags(Activity activity, int flags) {
        activity.getWindow().addFlags(flags);
    }
}
