/*
 * Lists IrCity entries; the constructor adds a single-span provider and then a common provider,
 * and the class keeps no state of its own.
 */
package flc.ast.adapter;

import app.ui.provider.CommonItemProvider;

import com.valtaza.irremote.lib.net.bean.IrCity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelCityAdapter extends StkProviderMultiAdapter<IrCity> {
    public SelCityAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(25));
        addItemProvider(new CommonItemProvider(14));
    }
}
