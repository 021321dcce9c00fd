/*
 * Runs on the UI thread after EpEditor reports a failed mix: shows the failure toast and closes
 * the activity's progress dialog.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import uurgt.shipin.bofang.R;

public class FailureTask implements Runnable {
    public final MusicEditorListener listener;

    public FailureTask(MusicEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ToastUtils.showShort(R.string.audio_fail);
        listener.activity.mProgressDialog.dismiss();
    }
}
