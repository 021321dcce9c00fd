/*
 * Multi-type list adapter for media files. It registers a default provider and a file-row provider
 * of view type 1. Each row loads a thumbnail from the file path with Glide and shows the time,
 * size, name and selected state.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MediaFileBean;

import common.base.lib.provider.DefaultItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import uurgt.shipin.bofang.R;

public class FileAdapter extends StkProviderMultiAdapter<MediaFileBean> {
    public FileAdapter() {
        this.addItemProvider(new DefaultItemProvider<MediaFileBean>());
        this.addItemProvider(new FileItemProvider());
    }

    public class FileItemProvider extends BaseItemProvider<MediaFileBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_file;
        }

        @Override
        public void convert(BaseViewHolder helper, MediaFileBean item) {
            // Glide loads from the file path itself, so the same path serves as both the data and
            // the thumbnail source.
            Glide.with(getContext()).load(item.getPath()).into((RoundImageView) helper.getView(R.id.ivFileImage));
            helper.setText(R.id.tvFileTime, item.getTime());
            helper.setText(R.id.tvFileSize, item.getSize());
            helper.setText(R.id.tvFileName, item.getName());
            // The selection mark comes from the view's selected state, so a changed isSelected
            // only shows after the row is bound again.
            helper.getView(R.id.ivFileSelect).setSelected(item.isSelected());
        }
    }
}
