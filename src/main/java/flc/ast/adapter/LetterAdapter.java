/*
 * Shows plain String items; the constructor registers a single-span provider and a common
 * provider, and the class adds nothing else.
 */
package flc.ast.adapter;

import app.ui.provider.CommonItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LetterAdapter extends StkProviderMultiAdapter<String> {

    public LetterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(20));
        addItemProvider(new CommonItemProvider(10));
    }
}
