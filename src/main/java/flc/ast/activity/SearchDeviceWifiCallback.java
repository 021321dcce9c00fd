package flc.ast.activity;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.a_2;

import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.m_2;

import stark.common.basic.utils.StkPermissionHelper;

public final class SearchDeviceWifiCallback extends StkPermissionHelper.ACallback {

    public final SearchDeviceActivity activity;

    public SearchDeviceWifiCallback(SearchDeviceActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the current Wi-Fi name, then starts screen registration. The label is set before
     * registration begins.
     */
    @Override
    public void onGranted() {
        TextView textView = activity.mDataBinding.tvWifiName;
        int i = m_2.a;
        WifiManager wifiManager = (WifiManager) f_2.o().getApplicationContext().getSystemService("wifi");
        // Stays empty when there is no manager, no connection info or no SSID, so the label is
        // cleared rather than left stale.
        String ssid = "";
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                String wifiSsid = wifiInfo.getSSID();
                if (!TextUtils.isEmpty(wifiSsid)) {
                    // Strip the surrounding quotes from the SSID
                    ssid = wifiSsid.length() > 2 && wifiSsid.charAt(0) == '\"' && a_2.a(1, wifiSsid) == '\"'
                            ? a_2.h(1, 1, wifiSsid) : wifiSsid;
                }
            }
        }
        textView.setText(ssid);
        SearchDeviceActivity.triggerRegisterScreen(activity);
    }
}
