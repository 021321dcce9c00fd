/*
 * Once the requested permission is granted, this starts the music activity's media load; nothing
 * here handles a denial.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class ProMusicPermissionCallback extends StkPermissionHelper.ACallback {

    public final ProMusicActivity activity;

    public ProMusicPermissionCallback(ProMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        ProMusicActivity.loadMedia(activity);
    }
}
