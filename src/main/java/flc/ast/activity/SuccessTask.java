/*
 * Runs on the UI thread after a successful mix. It closes the progress dialog, deletes the
 * temporary track copy, stores the output path for preview, then plays the mixed video and
 * restarts the time ticks.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import app.data.file.FileHelper;

import uurgt.shipin.bofang.R;

public class SuccessTask implements Runnable {
    public final MusicEditorListener listener;

    public SuccessTask(MusicEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ToastUtils.showShort(R.string.audio_success);
        listener.activity.mProgressDialog.dismiss();
        FileHelper.deleteFile(listener.savedPath);
        // The preview button reads saveMusicUrl, and it stays null until this line runs, so before
        // the first successful mix the preview button only shows a tip.
        listener.activity.saveMusicUrl = listener.outputFile.getPath();
        listener.activity.mDataBinding.videoViewMusic.setVideoPath(listener.outputFile.getPath());
        listener.activity.mDataBinding.videoViewMusic.seekTo(1);
        listener.activity.mDataBinding.ivVideoMusicPlay.setImageResource(R.drawable.aazt);
        listener.activity.mDataBinding.videoViewMusic.start();
        listener.activity.startTime();
    }
}
