/* Stand-in for the cast SDK's connection listener (com.hpplay, not served). */
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    void onConnect(LelinkServiceInfo info);

    void onDisconnect(LelinkServiceInfo info);
}
