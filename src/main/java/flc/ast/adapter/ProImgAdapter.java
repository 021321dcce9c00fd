/*
 * Lists ImageItem entries; a single-span provider and a common provider, added in the constructor,
 * do the row handling.
 */
package flc.ast.adapter;

import bean.ImageItem;

import app.ui.provider.CommonItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ProImgAdapter extends StkProviderMultiAdapter<ImageItem> {

    public ProImgAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new CommonItemProvider(12));
    }
}
