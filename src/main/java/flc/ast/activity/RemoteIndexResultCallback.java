/*
 * Handles a network result that lists remote indexes or brands. It branches on type to one of
 * three activities, all held as BaseAc. Types 0 and 1 share one flow. On failure, they dismiss the
 * dialog and show a no-index dialog whose confirm finishes the activity. On success with entries,
 * they store the list, reset the current position and download the entry at that position. A null
 * or empty list shows the no-index dialog with a fixed message. Any other type appends brands to
 * the selection list.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.R;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public final class RemoteIndexResultCallback implements IReqRetCallback<List<?>> {

    /**
     * Must match type, because onResult casts it: RemoteDsActivity for 0, RemoteJdhActivity for 1,
     * SelBrandActivity for any other value.
     */
    public final BaseAc activity;
    public final int type;

    public RemoteIndexResultCallback(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean resultOk, String msg, List<?> list) {
        // type 0: TV remote indexes, type 1: set-top box remote indexes, otherwise brand list
        switch (type) {
            case 0:
                RemoteDsActivity remoteDsActivity = (RemoteDsActivity) this.activity;
                if (!resultOk) {
                    remoteDsActivity.dismissDialog();
                    // A blank server message falls back to the generic network-error string.
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteDsActivity.getString(R.string.tip_network_error);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(remoteDsActivity.mContext, msg, new RemoteDsExitListener(this, 0));
                } else {
                    if (list != null && list.size() != 0) {
                        RemoteDsActivity.setRemoteIndexList(remoteDsActivity, list);
                        // The position is reset before it is read back, so the download uses the
                        // reset position rather than one left from an earlier list.
                        RemoteDsActivity.resetCurRemotePos(remoteDsActivity);
                        RemoteDsActivity.callDownloadRemoteIndexBin(remoteDsActivity, RemoteDsActivity.getRemoteIndexList(remoteDsActivity).get(RemoteDsActivity.getCurRemotePos(remoteDsActivity)));
                    } else {
                        remoteDsActivity.dismissDialog();
                        // The exit listener gets type 1 here and type 0 on failure, but both types
                        // finish the activity.
                        IrDialogUtil.showNoRemoteIdxDialog(remoteDsActivity.mContext, remoteDsActivity.getString(R.string.remote_no_ir_idx), new RemoteDsExitListener(this, 1));
                    }
                }
                break;
            case 1:
                RemoteJdhActivity remoteJdhActivity = (RemoteJdhActivity) this.activity;
                if (!resultOk) {
                    remoteJdhActivity.dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteJdhActivity.getString(R.string.tip_network_error);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(remoteJdhActivity.mContext, msg, new RemoteJdhExitListener(this, 0));
                } else {
                    if (list != null && list.size() != 0) {
                        RemoteJdhActivity.setRemoteIndexList(remoteJdhActivity, list);
                        RemoteJdhActivity.resetCurRemotePos(remoteJdhActivity);
                        RemoteJdhActivity.downloadRemoteIndex(remoteJdhActivity, RemoteJdhActivity.getRemoteIndexList(remoteJdhActivity).get(RemoteJdhActivity.getCurRemotePos(remoteJdhActivity)));
                    } else {
                        remoteJdhActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(remoteJdhActivity.mContext, remoteJdhActivity.getString(R.string.remote_no_ir_idx), new RemoteJdhExitListener(this, 1));
                    }
                }
                break;
            default:
                SelBrandActivity selBrandActivity = (SelBrandActivity) this.activity;
                // A failed result does nothing in this branch; a successful result with a null
                // list shows msg as a toast.
                if (resultOk) {
                    if (list == null) {
                        ToastUtils.showShort(msg);
                    } else {
                        // Brands are appended to the stored list rather than replacing it, so
                        // repeated results accumulate; the whole list is then handed to the
                        // adapter.
                        SelBrandActivity.getListBrand(selBrandActivity).addAll(list);
                        SelBrandActivity.getBrandAdapter(selBrandActivity).setList(SelBrandActivity.getListBrand(selBrandActivity));
                    }
                }
                break;
        }
    }
}
