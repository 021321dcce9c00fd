/* Stand-in for the maker's infrared library (not served): whether the device can send infrared. */
package com.valtaza.irremote.lib.base;

public final class IrUtil {
    private IrUtil() {
    }

    public static boolean isSupportIr() {
        return IrEmitter.hasEmitter();
    }
}
