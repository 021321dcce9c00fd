/* Stand-in for the maker's ad service (not rebuilt): the banner slot stays empty. */
package sdk.common.base.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container, int width, int height) {
    }
}
