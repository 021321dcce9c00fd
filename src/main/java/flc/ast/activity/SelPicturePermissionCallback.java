/*
 * Once the permission is granted, this starts the picture activity's picture load; denial is not
 * handled here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicturePermissionCallback extends StkPermissionHelper.ACallback {

    public final SelPictureActivity activity;

    public SelPicturePermissionCallback(SelPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelPictureActivity.loadPictures(activity);
    }
}
