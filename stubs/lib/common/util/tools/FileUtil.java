/* Stand-in for the maker's file tools (lib.common.util, not served): hands on to utilcode's FileUtils. */
package lib.common.util.tools;

import com.blankj.utilcode.util.FileUtils;

public class FileUtil {

    /** Copies the file; true when the copy is made. */
    public static boolean copy(String srcPath, String destPath) {
        return FileUtils.copy(srcPath, destPath);
    }
}
