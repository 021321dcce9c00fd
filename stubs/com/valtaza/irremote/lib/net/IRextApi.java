/*
 * Stand-in for the IRext code-library service (a server, not served): each call is answered from
 * irext_data.json beside this class (categories, brands, code-set indexes, provinces, cities,
 * operators and the code sets themselves), on the main thread as a network answer would be. An
 * answer for an owner that is destroyed by then is dropped.
 */
package com.valtaza.irremote.lib.net;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stark.common.basic.retrofit.IReqRetCallback;

public class IRextApi {
    private static final Gson GSON = new Gson();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private JsonObject data;

    IRextApi() {
    }

    private synchronized <T> List<T> table(String name, Class<T> type) {
        if (data == null) {
            try (Reader reader = new InputStreamReader(IRextApi.class.getResourceAsStream("irext_data.json"), StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return GSON.fromJson(data.get(name), TypeToken.getParameterized(List.class, type).getType());
    }

    /**
     * Every call except a failed downloadBin answers with success and a null message. A network
     * failure, which a server call can meet, never reaches the callback here.
     */
    private <T> void answer(Object owner, IReqRetCallback<? super T> callback, boolean ok, String msg, T result) {
        handler.post(() -> {
            if (owner instanceof LifecycleOwner
                    && ((LifecycleOwner) owner).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            callback.onResult(ok, msg, result);
        });
    }

    void listCategories(IReqRetCallback<? super List<IrCategory>> callback) {
        answer(null, callback, true, null, table("categories", IrCategory.class));
    }

    public void listBrands(Object owner, int categoryId, IReqRetCallback<? super List<IrBrand>> callback) {
        List<IrBrand> brands = new ArrayList<>();
        for (IrBrand brand : table("brands", IrBrand.class)) {
            if (brand.categoryId == categoryId) {
                brands.add(brand);
            }
        }
        answer(owner, callback, true, null, brands);
    }

    public void listIndexes(Object owner, int categoryId, int brandId, IReqRetCallback<? super List<IrRemoteIndex>> callback) {
        List<IrRemoteIndex> indexes = new ArrayList<>();
        for (IrRemoteIndex index : table("indexes", IrRemoteIndex.class)) {
            if (index.categoryId == categoryId && index.brandId == brandId) {
                indexes.add(index);
            }
        }
        answer(owner, callback, true, null, indexes);
    }

    public void listStbIndexes(Object owner, String cityCode, String operatorId, IReqRetCallback<? super List<IrRemoteIndex>> callback) {
        List<IrRemoteIndex> indexes = new ArrayList<>();
        for (IrRemoteIndex index : table("indexes", IrRemoteIndex.class)) {
            if (Objects.equals(index.cityCode, cityCode) && Objects.equals(index.operatorId, operatorId)) {
                indexes.add(index);
            }
        }
        answer(owner, callback, true, null, indexes);
    }

    public void listProvinces(Object owner, IReqRetCallback<? super List<IrProvince>> callback) {
        answer(owner, callback, true, null, table("provinces", IrProvince.class));
    }

    /** The cities whose code starts with the province's prefix. */
    public void listCities(Object owner, String provincePrefix, IReqRetCallback<? super List<IrCity>> callback) {
        List<IrCity> cities = new ArrayList<>();
        for (IrCity city : table("cities", IrCity.class)) {
            if (provincePrefix != null && city.code.startsWith(provincePrefix)) {
                cities.add(city);
            }
        }
        answer(owner, callback, true, null, cities);
    }

    public void listOperators(Object owner, String cityCode, IReqRetCallback<? super List<IrStbOperator>> callback) {
        List<IrStbOperator> operators = new ArrayList<>();
        for (IrStbOperator operator : table("operators", IrStbOperator.class)) {
            if (Objects.equals(operator.cityCode, cityCode)) {
                operators.add(operator);
            }
        }
        answer(owner, callback, true, null, operators);
    }

    /** Downloads the code set of the index: its text, which IrComRemoteController reads. */
    public void downloadBin(IrRemoteIndex index, IReqRetCallback<? super String> callback) {
        JsonElement bin = null;
        for (JsonElement entry : table("bins", JsonElement.class)) {
            if (entry.getAsJsonObject().get("index").getAsInt() == index.id) {
                bin = entry;
            }
        }
        if (bin == null) {
            answer(null, callback, false, "No code set for index " + index.id, null);
        } else {
            answer(null, callback, true, null, bin.toString());
        }
    }
}
