/* Stand-in for the maker's work-file helper (stark, not served): new files in the app's work folder. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class WorkPathUtil {

    /** A new .mp4 path in the work folder, named after the source file when one is given. */
    public static String generateVideoFilePath(String srcPath) {
        String name = srcPath == null ? "video" : FileUtils.getFileNameNoExtension(srcPath);
        File dir = new File(PathUtils.getInternalAppFilesPath(), "work");
        dir.mkdirs();
        return new File(dir, name + "_" + System.nanoTime() + ".mp4").getPath();
    }
}
