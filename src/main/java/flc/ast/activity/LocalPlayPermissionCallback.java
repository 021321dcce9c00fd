/*
 * Adapts a permission helper callback to PlayLocalActivity: once the permission is granted, it
 * hands the stored activity to that class's static grant handler.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class LocalPlayPermissionCallback extends StkPermissionHelper.ACallback {
    public final PlayLocalActivity activity;

    public LocalPlayPermissionCallback(PlayLocalActivity playLocalActivity) {
        this.activity = playLocalActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        PlayLocalActivity.onPermissionGranted(this.activity);
    }
}
