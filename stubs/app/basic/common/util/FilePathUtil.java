/* Stand-in for the maker's path helper (app.basic, not served): new file paths in an app folder. */
package app.basic.common.util;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FilePathUtil {

    /** A new path in the folder (made under the app's files folder) ending in ext (".mp4"). */
    public static String createFilePath(String folder, String ext) {
        File dir = new File(PathUtils.getInternalAppFilesPath(), folder);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + System.nanoTime() % 1000000 + ext).getPath();
    }
}
