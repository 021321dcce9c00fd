/*
 * Lists IrStbOperator entries; a single-span provider and a common provider, registered in that
 * order in the constructor, do the row handling.
 */
package flc.ast.adapter;

import app.ui.provider.CommonItemProvider;

import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelOperatorAdapter extends StkProviderMultiAdapter<IrStbOperator> {
    public SelOperatorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(25));
        addItemProvider(new CommonItemProvider(15));
    }
}
