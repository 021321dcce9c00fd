/*
 * Multi-type adapter for recently used media. It has an empty-item provider and a row provider of
 * view type 1. Each row loads a thumbnail from the item's path and shows the time text. The flags
 * decide whether the play icon, the time and the close icon are visible.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import common.base.lib.provider.EmptyItemProvider;
import flc.ast.bean.MediaFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import uurgt.shipin.bofang.R;

public class RecentlyAdapter extends StkProviderMultiAdapter<MediaFileBean> {
    /**
     * isModify is static, so it applies to every instance at once; isVideo belongs to one adapter
     * (the video page's). A change shows only after rows are rebound.
     */
    public static boolean isModify;

    /**
     * Changes the shared flag for every RecentlyAdapter.
     */
    public static void setIsModify(boolean isChecked) {
        isModify = isChecked;
    }

    public boolean isVideo;

    /**
     * Per-adapter switch: true shows the play icon and time on each row, false hides both.
     */
    public void setIsVideo(boolean isChecked) {
        isVideo = isChecked;
    }

    public RecentlyAdapter() {
        this.addItemProvider(new EmptyItemProvider<MediaFileBean>(121));
        this.addItemProvider(new RecentlyItemProvider());
    }

    public class RecentlyItemProvider extends BaseItemProvider<MediaFileBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_style;
        }

        @Override
        public void convert(BaseViewHolder helper, MediaFileBean item) {
            ImageView ivVideoImage = helper.getView(R.id.ivVideoImage);
            // The thumbnail is loaded into the row's image view with Glide, using that view's
            // context.
            Glide.with(ivVideoImage.getContext()).load(item.getPath()).into(ivVideoImage);
            helper.setText(R.id.tvVideoTime, item.getTime());

            ImageView ivPlay = helper.getView(R.id.ivPlay);
            ImageView ivClose = helper.getView(R.id.ivClose);
            TextView tvVideoTime = helper.getView(R.id.tvVideoTime);
            // Non-video lists hide the time as well as the play icon, so the time text set above
            // is only visible for video lists.
            if (isVideo) {
                ivPlay.setVisibility(View.VISIBLE);
                tvVideoTime.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setVisibility(View.GONE);
                tvVideoTime.setVisibility(View.GONE);
            }
            // Because isModify is static, turning on modify mode for one list shows close icons in
            // every RecentlyAdapter once its rows are rebound.
            if (isModify) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        }
    }
}
