/*
 * List adapter of SelectMediaEntity items whose rows all come from one CommonItemProvider built
 * with 17.
 */
package flc.ast.adapter;

import app.ui.provider.CommonItemProvider;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelPictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelPictureAdapter() {
        addItemProvider(new CommonItemProvider(17));
    }
}
