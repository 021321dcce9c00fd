package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import common.base.lib.provider.EmptyItemProvider;
import flc.ast.bean.MediaFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import uurgt.shipin.bofang.R;

public class RecentlyAdapter extends StkProviderMultiAdapter<MediaFileBean> {
    /**
     * isModify and isVideo are static, so they apply to every instance at once. A change shows
     * only after rows are rebound.
     */
    public static boolean isModify;

    public static void setIsModify(boolean isChecked) {
        isModify = isChecked;
    }

    public static boolean isVideo;

    public static void setIsVideo(boolean isChecked) {
        isVideo = isChecked;
    }

    public RecentlyAdapter() {
        this.addItemProvider(new EmptyItemProvider<MediaFileBean>(121));
        this.addItemProvider(new RecentlyItemProvider());
    }

    public class RecentlyItemProvider extends e.e.a.a.a.k.a_2<MediaFileBean> {

        @Override
        public int g() {
            return 1;
        }

        @Override
        public int h() {
            return R.layout.item_video_style;
        }

        @Override
        public void a(BaseViewHolder helper, MediaFileBean item) {
            // The thumbnail loads from the item path using the view's own context.
            ImageView ivTbMine = (RoundImageView) helper.getView(R.id.ivVideoImage);
            e.c.a.b.s(ivTbMine.getContext()).q(item.getPath()).p0(ivTbMine);
            helper.setText(R.id.tvVideoTime, item.getTime());

            ImageView ivPlay = helper.getView(R.id.ivPlay);
            ImageView ivClose = helper.getView(R.id.ivClose);
            TextView tvVideoTime = helper.getView(R.id.tvVideoTime);
            // When isVideo is true, the play icon and duration show. Otherwise both are GONE. Each
            // bind sets both states so recycled rows carry nothing over.
            if (isVideo) {
                ivPlay.setVisibility(View.VISIBLE);
                tvVideoTime.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setVisibility(View.GONE);
                tvVideoTime.setVisibility(View.GONE);
            }
            // isModify controls the close icon on every row.
            if (isModify) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
        }
    }
}
