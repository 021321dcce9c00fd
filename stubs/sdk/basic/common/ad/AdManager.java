/* Stand-in for the maker's ad service (not rebuilt): the ad slot stays empty. */
package sdk.basic.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadBanner(Activity activity, ViewGroup container) {
    }
}
