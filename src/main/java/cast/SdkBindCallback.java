package cast;

import com.hpplay.sdk.source.api.IBindSdkListener;

import common.AlphabetHolder;

/**
 * Hears the end of binding the cast SDK. A bound SDK goes on to search; a failed bind reports an
 * empty search.
 */
public final class SdkBindCallback implements IBindSdkListener {

    public final CastScreenManager manager;

    public SdkBindCallback(CastScreenManager manager) {
        this.manager = manager;
        manager.isBinding = true;
    }

    @Override
    public void onBindCallback(boolean success) {
        manager.isBinding = false;
        AlphabetHolder.isBound = success;
        manager.notifyListener(success, null);
    }
}
