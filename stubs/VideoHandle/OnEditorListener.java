/* Stand-in for the ffmpeg wrapper's listener (VideoHandle, not served): the result of an edit, progress from 0 to 1. */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
