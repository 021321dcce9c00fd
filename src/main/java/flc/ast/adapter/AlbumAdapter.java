package flc.ast.adapter;

import app.ui.provider.CommonItemProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** The device's videos in PlayLocalActivity: thumbnail, name, duration and size. */
public class AlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public AlbumAdapter() {
        addItemProvider(new CommonItemProvider(8));
    }
}
