/*
 * Stand-in for the maker's private-to-public copy (stark, not served): puts a copy of the video in
 * the shared Movies folder and tells the media scanner.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {

    /** The public copy's path, or null when the copy failed. */
    public static String copyPrivateVideoToPublic(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File target = new File(dir, FileUtils.getFileName(path));
        if (!FileUtils.copy(path, target.getPath())) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
        return target.getPath();
    }
}
