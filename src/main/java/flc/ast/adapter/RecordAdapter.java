/*
 * Registers one CommonItemProvider, built with 13, as the only row provider for RecordEntity
 * items.
 */
package flc.ast.adapter;

import app.ui.provider.CommonItemProvider;

import bean.RecordEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** The play history in PlayRecordActivity. */
public class RecordAdapter extends StkProviderMultiAdapter<RecordEntity> {
    public RecordAdapter() {
        addItemProvider(new CommonItemProvider(13));
    }
}
