/*
 * Once the permission request is granted, this asks the video activity to fetch its data through
 * triggerGetData; denial is not handled here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ProVideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final ProVideoActivity activity;

    public ProVideoPermissionCallback(ProVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        ProVideoActivity.triggerGetData(activity);
    }
}
