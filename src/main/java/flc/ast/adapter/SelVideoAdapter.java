package flc.ast.adapter;

import app.ui.provider.CommonItemProvider;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelVideoAdapter() {
        // Any type that CommonItemProvider does not list binds a video in item_select_video.
        addItemProvider(new CommonItemProvider(19));
    }
}
