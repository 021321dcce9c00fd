package callback;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.listener.VideoEditListener;

import flc.ast.R;
import flc.ast.activity.VideoFormatActivity;

/**
 * Receives the conversion of the compressed file into the chosen container (suffix, e.g. ".avi")
 * and hands the result to the format screen's save step.
 */
public class ConvertCallback implements VideoEditListener {
    public final VideoFormatActivity activity;
    public final String suffix;

    public ConvertCallback(VideoFormatActivity activity, String suffix, int type) {
        this.activity = activity;
        this.suffix = suffix;
    }

    @Override
    public void onFailure(String msg) {
        activity.dismissDialog();
        activity.mDataBinding.tvFormatSz.setEnabled(true);
        ToastUtils.showShort(R.string.out_put_failure);
    }

    @Override
    public void onProgress(int progress) {
        activity.showDialog(progress + "%");
    }

    @Override
    public void onSuccess(String outPath) {
        VideoFormatActivity.startSaveVideo(activity, outPath, suffix);
    }
}
