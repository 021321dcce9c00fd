/*
 * Data-binding adapter for picked media. Each row loads its image from the entity's path with
 * Glide. The shared static isMultiSelect flag shows or hides the selector icon, and the icon's
 * selected state follows the entity's checked flag.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemVideoBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import uurgt.shipin.bofang.R;

public class VideoBaseAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemVideoBaseBinding> {
    /**
     * Static, so setting it affects every instance; rows only change when they are rebound.
     */
    public static boolean isMultiSelect;

    public static void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    public VideoBaseAdapter() {
        super(R.layout.item_video_base, 0);
    }


    @Override
    public void convert(BaseDataBindingHolder<ItemVideoBaseBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemVideoBaseBinding binding = holder.getDataBinding();
        // Glide is scoped to the image view itself, so the load is tied to that view.
        Glide.with(binding.ivPic).load(item.getPath()).into(binding.ivPic);
        if (isMultiSelect) {
            binding.ivPicSelector.setVisibility(View.VISIBLE);
        } else {
            binding.ivPicSelector.setVisibility(View.GONE);
        }
        // The checked state is applied even while the selector is hidden, so it is already right
        // when isMultiSelect turns on.
        binding.ivPicSelector.setSelected(item.isChecked());
    }
}
