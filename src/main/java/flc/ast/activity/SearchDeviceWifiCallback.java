/*
 * After the permission is granted, shows the current Wi-Fi network's name in the activity's label
 * and then starts its screen registration. The SSID comes from the app-wide WifiManager. A missing
 * manager, connection info or name leaves the label empty.
 */
package flc.ast.activity;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.utils.StkPermissionHelper;

public final class SearchDeviceWifiCallback extends StkPermissionHelper.ACallback {

    public final SearchDeviceActivity activity;

    public SearchDeviceWifiCallback(SearchDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        TextView textView = activity.mDataBinding.tvWifiName;
        WifiManager wifiManager = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = "";
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                String wifiSsid = wifiInfo.getSSID();
                // Quotes are removed only when the name is longer than 2 characters and starts and
                // ends with a quote: "Home" in quotes becomes Home, while a bare pair of quotes is
                // kept as is.
                if (!TextUtils.isEmpty(wifiSsid)) {
                    // Strip the surrounding quotes from the SSID
                    ssid = wifiSsid.length() > 2 && wifiSsid.charAt(0) == '\"' && wifiSsid.charAt(wifiSsid.length() - 1) == '\"'
                            ? wifiSsid.substring(1, wifiSsid.length() - 1) : wifiSsid;
                }
            }
        }
        textView.setText(ssid);
        // Registration runs whether or not a name was found, and only after the label has been
        // set.
        SearchDeviceActivity.triggerRegisterScreen(activity);
    }
}
