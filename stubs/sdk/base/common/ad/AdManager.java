/* Stand-in for the maker's ad service (not rebuilt): the ad slot stays empty. */
package sdk.base.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, ViewGroup container) {
    }
}
