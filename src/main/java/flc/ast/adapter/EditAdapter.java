/*
 * Multi-type list adapter for IconItemBean rows. It registers an empty-item provider and a row
 * provider of view type 1 that shows an item's time, its name and its image resource as a
 * background.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import common.base.lib.provider.EmptyItemProvider;
import flc.ast.bean.IconItemBean;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import uurgt.shipin.bofang.R;

public class EditAdapter extends StkProviderMultiAdapter<IconItemBean> {
    public EditAdapter() {
        this.addItemProvider(new EmptyItemProvider<IconItemBean>(65));
        this.addItemProvider(new EditItemProvider());
    }

    public class EditItemProvider extends BaseItemProvider<IconItemBean> {

        @Override
        public int getItemViewType() {
            // Rows reach this provider only when the base adapter resolves their type to 1; other
            // types go to the empty-item provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_edit_list;
        }

        @Override
        public void convert(BaseViewHolder helper, IconItemBean item) {
            helper.setText(R.id.tvEditTime, item.getTime());
            helper.setText(R.id.tvEditName, item.getName());
            // The image is applied as the view's background rather than its image source, so it
            // follows the view's bounds.
            helper.getView(R.id.ivEditImage).setBackgroundResource(item.getImageRes());
        }
    }
}
