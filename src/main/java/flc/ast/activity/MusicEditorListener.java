package flc.ast.activity;

import VideoHandle.OnEditorListener;

import java.io.File;

/**
 * Receives EpEditor callbacks. Success and failure touch views, so they are posted to the UI
 * thread. savedPath is the temporary copy of the track; outputFile is the mix output.
 */
public class MusicEditorListener implements OnEditorListener {
    public final VideoMusicActivity activity;
    public final String savedPath;
    public final File outputFile;

    public MusicEditorListener(VideoMusicActivity activity, String savedPath, File outputFile) {
        this.activity = activity;
        this.savedPath = savedPath;
        this.outputFile = outputFile;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new SuccessTask(this));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new FailureTask(this));
    }

    @Override
    public void onProgress(float v) {
        // v runs from 0 to 1 and is scaled to the dialog's max of 100; 0.42 becomes 42.
        activity.mProgressDialog.setProgress((int) (v * 100));
    }
}
