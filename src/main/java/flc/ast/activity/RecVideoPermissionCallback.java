/*
 * Once the permission is granted, this has the recording activity set up its camera view; no
 * denial handling is defined here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class RecVideoPermissionCallback extends StkPermissionHelper.ACallback {

    public final RecVideoActivity activity;

    public RecVideoPermissionCallback(RecVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        RecVideoActivity.callInitCameraView(activity);
    }
}
