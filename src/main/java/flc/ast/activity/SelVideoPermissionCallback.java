/*
 * Once the permission is granted, this calls triggerGetData on the ProVideoActivity it holds;
 * denial is not handled here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final ProVideoActivity activity;

    public SelVideoPermissionCallback(ProVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        ProVideoActivity.triggerGetData(activity);
    }
}
