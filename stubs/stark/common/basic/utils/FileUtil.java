/* Stand-in for the maker's file helper (stark, not served): paths under the app's files folder. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** The path of name in the folder dir ("/myTemp") of the app's files folder, the folder made. */
    public static String generateFilePath(String dir, String name) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        return new File(folder, name).getPath();
    }
}
