/*
 * In doBackground, copies a chosen file into the /myTemp folder and emits the target path. In
 * accept, renames the copy with the activity's new name and records the final path on the
 * activity. The path is emitted even when the source file is not found, so accept checks that the
 * copy exists and otherwise keeps the path unchanged. Finally the format button is enabled and a
 * success toast is shown.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFormatSaveCallback implements RxUtil.Callback<String> {

    public final VideoFormatActivity activity;
    public final String fileName;
    public final String filePath;

    public VideoFormatSaveCallback(VideoFormatActivity activity, String fileName, String filePath) {
        this.activity = activity;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    @Override
    public void doBackground(ObservableEmitter<String> observableEmitter) {
        String path = FileUtil.generateFilePath("/myTemp", fileName);
        File oriFile = FileUtils.getFileByPath(filePath);
        File trgFile = FileUtils.getFileByPath(path);
        if (oriFile != null) {
            if (oriFile.isDirectory()) {
                FileUtils.copy(oriFile, trgFile);
            } else {
                FileUtils.copy(oriFile, trgFile);
            }
        }
        observableEmitter.onNext(path);
    }

    @Override
    public void accept(String path) {
        activity.dismissDialog();
        // The activity's name is put in front of the original file name: "fmt_" and "a.mp4" give
        // "fmt_a.mp4".
        String newName = VideoFormatActivity.getNewName(activity) + fileName;
        String newPath = path;
        File srcFile = FileUtils.getFileByPath(path);
        // Rename the copied file to the chosen name unless that name is already taken
        if (srcFile != null && srcFile.exists()) {
            // A blank new name, or one equal to the copy's current name, skips the rename.
            if (!StringUtils.isSpace(newName) && !newName.equals(srcFile.getName())) {
                File destFile = new File(srcFile.getParent() + File.separator + newName);
                // An existing file with the new name is never overwritten; the copy keeps its
                // original name, and that is the path handed on.
                if (!destFile.exists() && srcFile.renameTo(destFile)) newPath = destFile.getPath();
            }
        }
        VideoFormatActivity.setNewVideoPath(activity, newPath);
        activity.mDataBinding.tvFormatSz.setEnabled(true);
        ToastUtils.showShort(R.string.vocal_success);
    }
}
