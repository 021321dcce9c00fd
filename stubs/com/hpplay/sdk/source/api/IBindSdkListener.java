/* Stand-in for the cast SDK's bind listener (com.hpplay, not served). */
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
