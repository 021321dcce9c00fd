package listener;

import com.valtaza.ve.VideoEditor;

import VideoHandle.OnEditorListener;
import callback.ConvertCallback;

/**
 * Receives the compression of the source video; once it is done, the compressed file at outPath is
 * converted into the container that the callback carries.
 */
public class CompressListener implements OnEditorListener {
    public final VideoEditor editor;
    public final ConvertCallback callback;
    public final String outPath;

    public CompressListener(int type, VideoEditor editor, ConvertCallback callback, String outPath) {
        this.editor = editor;
        this.callback = callback;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        editor.convert(outPath, callback.suffix, callback);
    }

    @Override
    public void onFailure() {
        callback.onFailure(outPath);
    }

    @Override
    public void onProgress(float progress) {
        callback.onProgress((int) (progress * 100));
    }
}
