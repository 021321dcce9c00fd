/*
 * Data-binding list adapter showing one IconItemBean per row, with its image, name and time, using
 * the item_move layout.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.IconItemBean;
import flc.ast.databinding.ItemMoveBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import uurgt.shipin.bofang.R;

public class MoveAdapter extends BaseDBRVAdapter<IconItemBean, ItemMoveBinding> {
    public MoveAdapter() {
        super(R.layout.item_move, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMoveBinding> holder, IconItemBean item) {
        // The base convert runs first, then the three views are filled from the item.
        super.convert(holder, item);
        ItemMoveBinding binding = holder.getDataBinding();
        binding.ivMoveImage.setImageResource(item.getImageRes());
        binding.tvMoveName.setText(item.getName());
        binding.tvMoveTime.setText(item.getTime());
    }

}
