/*
 * Stand-in for the maker's client of the IRext code-library service (a server, not served): signs
 * in with any key and answers from the data file that IRextApi ships.
 */
package com.valtaza.irremote.lib.net;

import com.valtaza.irremote.lib.net.bean.IrCategory;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public final class IRextReqManager {
    private static final IRextApi API = new IRextApi();

    private IRextReqManager() {
    }

    /** Signs in, then answers the device categories. */
    public static void init(String appKey, String appSecret, IReqRetCallback<? super List<IrCategory>> callback) {
        API.listCategories(callback);
    }

    public static IRextApi irextApi() {
        return API;
    }
}
