/*
 * Receives the result of downloading the code set for one remote index. On success it builds a
 * controller from that index and the downloaded text and installs it on the remote screen; on
 * failure it shows the message.
 */
package callback;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import flc.ast.activity.RemoteDsActivity;

import stark.common.basic.retrofit.IReqRetCallback;

/** Takes a downloaded code set: the TV screen's keys then send it. */
public final class BinDownloadCallback implements IReqRetCallback<String> {
    public final RemoteDsActivity activity;
    public final IrRemoteIndex remoteIndex;
    public final int type;

    public BinDownloadCallback(RemoteDsActivity activity, IrRemoteIndex remoteIndex, int type) {
        this.activity = activity;
        this.remoteIndex = remoteIndex;
        this.type = type;
    }

    @Override
    public void onResult(boolean isOk, String msg, String bin) {
        // The dialog is dismissed before branching, so it closes whether the download worked or
        // not.
        activity.dismissDialog();
        if (isOk) {
            RemoteDsActivity.setRemoteController(activity, IrComRemoteController.create(remoteIndex, bin));
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
