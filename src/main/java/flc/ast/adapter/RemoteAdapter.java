/*
 * Lists IrRemote entries through a single-span provider and a multi-type provider that is handed
 * this adapter, and exposes a public selectMode flag, false at start, that nothing in this class
 * reads.
 */
package flc.ast.adapter;

import app.ui.provider.MultiTypeItemProvider;

import com.valtaza.irremote.lib.base.bean.IrRemote;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RemoteAdapter extends StkProviderMultiAdapter<IrRemote> {
    
    public boolean selectMode = false;

    public RemoteAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(165));
        addItemProvider(new MultiTypeItemProvider(this, 3));
    }
}
