/*
 * Replacement for the maker's provider adapter (not served), over BaseRecyclerViewAdapterHelper:
 * every item is shown by the provider of view type 1, the one that each adapter's rows use.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }
}
