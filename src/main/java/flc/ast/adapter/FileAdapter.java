package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MediaFileBean;

import common.base.lib.provider.DefaultItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import uurgt.shipin.bofang.R;

/**
 * Lists MediaFileBean rows, each with a thumbnail from the item path, plus time, size, name and
 * selection mark.
 */
public class FileAdapter extends StkProviderMultiAdapter<MediaFileBean> {
    public FileAdapter() {
        this.addItemProvider(new DefaultItemProvider<MediaFileBean>());
        this.addItemProvider(new FileItemProvider());
    }

    public class FileItemProvider extends e.e.a.a.a.k.a_2<MediaFileBean> {

        @Override
        public int g() {
            return 1;
        }

        @Override
        public int h() {
            return R.layout.item_file;
        }

        @Override
        public void a(BaseViewHolder helper, MediaFileBean item) {
            e.c.a.b.s(getContext()).q(item.getPath()).p0((RoundImageView) helper.getView(R.id.ivFileImage));
            helper.setText(R.id.tvFileTime, item.getTime());
            helper.setText(R.id.tvFileSize, item.getSize());
            helper.setText(R.id.tvFileName, item.getName());
            // Selection is read from the bean on every bind. Toggling isSelected shows only after
            // that row is rebound.
            helper.getView(R.id.ivFileSelect).setSelected(item.isSelected());
        }
    }
}
