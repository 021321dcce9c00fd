/*
 * Wraps the cast SDK in one lazily created shared instance. The constructor registers the SDK's
 * browse and connect listeners once. Each browse result and each bind result from SdkBindCallback
 * passes through notifyListener, which delivers it on the main thread. The connect listener keeps
 * connectedService in step with the SDK.
 */
package cast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * Holds the cast SDK: its binding, the search for receivers and the connected one. The screen that
 * searches sets listener, which hears on the main thread when binding is done (isBind true) or what
 * a search found (isBind false).
 */
public class CastScreenManager {

    public interface CastListener {
        void onResult(boolean isBind, List<LelinkServiceInfo> deviceList);
    }

    public static String appId;
    public static String appSecret;
    private static CastScreenManager sInstance;

    public CastListener listener;
    public boolean isBinding;
    public Application application;
    public LelinkSourceSDK sourceSdk;
    public LelinkServiceInfo connectedService;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized CastScreenManager getInstance() {
        if (sInstance == null) {
            sInstance = new CastScreenManager();
        }
        return sInstance;
    }

    private CastScreenManager() {
        application = Utils.getApp();
        sourceSdk = LelinkSourceSDK.getInstance();
        // resultCode is ignored; every list reported is passed on with isBind false.
        sourceSdk.setBrowseResultListener((resultCode, list) -> notifyListener(false, list));
        sourceSdk.setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo info) {
                connectedService = info;
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info) {
                // A reference comparison, so only a disconnect of the very object last connected
                // clears connectedService.
                if (connectedService == info) {
                    connectedService = null;
                }
            }
        });
    }

    //搜索设备
    public void search() {
        // Results arrive through the browse listener set in the constructor.
        sourceSdk.startBrowse();
    }

    void notifyListener(boolean isBind, List<LelinkServiceInfo> deviceList) {
        // listener is read when the post runs, so a listener swapped or cleared before then gets
        // or misses the result accordingly.
        mHandler.post(() -> {
            if (listener != null) {
                listener.onResult(isBind, deviceList);
            }
        });
    }
}
