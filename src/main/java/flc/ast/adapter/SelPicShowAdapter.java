/*
 * Lists HighlightItem entries, relying on the single-span provider and the common provider that
 * the constructor registers; no other state or logic is kept.
 */
package flc.ast.adapter;

import bean.HighlightItem;

import app.ui.provider.CommonItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPicShowAdapter extends StkProviderMultiAdapter<HighlightItem> {

    public SelPicShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(66));
        addItemProvider(new CommonItemProvider(16));
    }
}
