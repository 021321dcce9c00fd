/*
 * Lists IrProvince entries; the constructor registers a single-span provider followed by a common
 * provider, and the class holds no fields of its own.
 */
package flc.ast.adapter;

import app.ui.provider.CommonItemProvider;

import com.valtaza.irremote.lib.net.bean.IrProvince;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelProvincesAdapter extends StkProviderMultiAdapter<IrProvince> {
    public SelProvincesAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(25));
        addItemProvider(new CommonItemProvider(18));
    }
}
