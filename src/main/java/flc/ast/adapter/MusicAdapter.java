/*
 * Lists AudioBean entries, with row handling left to the single-span provider and the common
 * provider that the constructor registers in that order.
 */
package flc.ast.adapter;

import app.ui.provider.CommonItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class MusicAdapter extends StkProviderMultiAdapter<AudioBean> {
    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new CommonItemProvider(11));
    }
}
