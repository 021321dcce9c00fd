/*
 * Holds IrBrand items in a provider-based list adapter; the constructor registers a single-span
 * provider first, then a multi-type provider that is handed this adapter.
 */
package flc.ast.adapter;

import app.ui.provider.MultiTypeItemProvider;

import com.valtaza.irremote.lib.net.bean.IrBrand;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class BrandAdapter extends StkProviderMultiAdapter<IrBrand> {
    public BrandAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new MultiTypeItemProvider(this, 2));
    }
}
