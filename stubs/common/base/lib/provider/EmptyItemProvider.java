/* Replacement for the maker's empty-row provider (not served): a provider of the given view type with no row. */
package common.base.lib.provider;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EmptyItemProvider<T> extends StkSingleSpanProvider<T> {
    public EmptyItemProvider(int viewType) {
        super(viewType);
    }
}
