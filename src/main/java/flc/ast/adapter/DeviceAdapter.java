/*
 * Holds LelinkServiceInfo entries and leaves all row handling to two providers, a single-span one
 * and a common one, both registered once in the constructor.
 */
package flc.ast.adapter;

import app.ui.provider.CommonItemProvider;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {

    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(66));
        addItemProvider(new CommonItemProvider(9));
    }
}
