/*
 * Data-binding adapter for speed options. Each row shows the option's text, and a selected option
 * shows the vPic view with white text while the others hide it and use black text.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.SpeedBean;

import flc.ast.databinding.ItemVideoSpeedBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import uurgt.shipin.bofang.R;

public class VideoSpeedAdapter extends BaseDBRVAdapter<SpeedBean, ItemVideoSpeedBinding> {
    public VideoSpeedAdapter() {
        super(R.layout.item_video_speed, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoSpeedBinding> holder, SpeedBean item) {
        super.convert(holder, item);
        ItemVideoSpeedBinding binding = holder.getDataBinding();
        binding.tvText.setText(item.getText());
        // Highlighting depends only on each SpeedBean's own selected flag, so the adapter never
        // clears other rows; whoever changes the selection must update the beans and rebind.
        if (item.isSelected()) {
            binding.vPic.setVisibility(View.VISIBLE);
            binding.tvText.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.vPic.setVisibility(View.GONE);
            binding.tvText.setTextColor(Color.parseColor("#ff000000"));
        }
    }
}
