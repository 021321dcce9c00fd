/*
 * Replacement for the maker's permission helper (not served): hands the request on to
 * AndroidUtilCode's PermissionUtils. The pseudo permissions name the media that the screens read.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StkPermissionHelper {
    public interface ICallback {
        void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied);
    }

    public abstract static class SimpleCallback implements ICallback {
    }

    /** Called once all the permissions are granted. */
    public abstract static class ACallback implements ICallback {
        public abstract void onGranted();

        @Override
        public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
            if (allGranted) {
                onGranted();
            }
        }
    }

    private final List<String> permissions = new ArrayList<>();
    private String desc;
    private ICallback callback;

    public static StkPermissionHelper permission(String... names) {
        StkPermissionHelper helper = new StkPermissionHelper();
        boolean media = Build.VERSION.SDK_INT >= 33;
        for (String name : names) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(name)) {
                addAll(helper.permissions, media, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            } else if ("stark.permission.ACCESS_AUDIO".equals(name)) {
                addAll(helper.permissions, media, Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                helper.permissions.add(name);
            }
        }
        return helper;
    }

    private static void addAll(List<String> list, boolean media, String... mediaPermissions) {
        if (media) {
            Collections.addAll(list, mediaPermissions);
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /** Why the screen asks, shown to the user before the request. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ICallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        String[] names = permissions.toArray(new String[0]);
        if (desc != null && !PermissionUtils.isGranted(names)) {
            ToastUtils.showLong(desc);
        }
        PermissionUtils.permission(names)
                .callback((allGranted, granted, deniedForever, denied) -> {
                    if (callback != null) {
                        callback.onResult(allGranted, granted, deniedForever, denied);
                    }
                })
                .request();
    }
}
