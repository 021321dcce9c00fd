/* Replacement for the maker's default-row provider (not served): view type 0, with no row. */
package common.base.lib.provider;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DefaultItemProvider<T> extends StkSingleSpanProvider<T> {
    public DefaultItemProvider() {
        super(0);
    }
}
