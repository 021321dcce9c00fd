package app.data.file;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Files of the app's own folders.
 */
public class FileHelper {

    /** The file at path, its folder made. */
    public static File createFile(String path) {
        File file = new File(path);
        FileUtils.createOrExistsDir(file.getParentFile());
        return file;
    }

    public static boolean deleteFile(String path) {
        return FileUtils.delete(path);
    }
}
