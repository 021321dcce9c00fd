/*
 * The type picks the job of this Runnable. Type 0 shows the video view's position as mm:ss and
 * reposts itself every 500 ms, forming a refresh loop. Any other type copies the preview video to
 * public storage, closes the dialog and shows a success toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.TimeUtil;

public final class PreviewVideoTask implements Runnable {

    public final PreviewVideoActivity activity;
    public final int type;

    public PreviewVideoTask(PreviewVideoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public void run() {
        // type 0 refreshes the playback time, any other type saves the video to public storage
        switch (type) {
            case 0:
                activity.mDataBinding.currentTimeView.setText(TimeUtil.getMmss(activity.mDataBinding.videoView.getCurrentPosition()));
                // Posting this same instance again keeps the loop going until it is removed from
                // the handler.
                PreviewVideoActivity.getHandler(activity).postDelayed(this, 500);
                break;
            default:
                FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, PreviewVideoActivity.videoPath);
                activity.dismissDialog();
                ToastUtils.showShort(R.string.save_success_hint);
                break;
        }
    }
}
