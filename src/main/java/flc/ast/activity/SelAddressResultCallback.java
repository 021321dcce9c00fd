/*
 * Receives a location or operator list from a network request and shows it in one of the address
 * activity's three adapters. Type 0 picks provinces, 1 picks cities and any other value picks
 * operators. Every branch first dismisses the progress dialog. A null list, not resultOk, decides
 * that msg is shown as a toast instead.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public final class SelAddressResultCallback implements IReqRetCallback<List> {

    public final SelAddressActivity activity;
    public final int type;

    public SelAddressResultCallback(SelAddressActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean resultOk, String msg, List list) {
        switch (type) {
            case 0:
                activity.dismissDialog();
                if (list == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // A non-null but empty list still replaces the adapter's contents, clearing
                    // it.
                    SelAddressActivity.getProvincesAdapter(activity).setList(list);
                }
                break;
            case 1:
                activity.dismissDialog();
                if (list == null) {
                    ToastUtils.showShort(msg);
                } else {
                    SelAddressActivity.getCityAdapter(activity).setList(list);
                }
                break;
            default:
                activity.dismissDialog();
                if (list == null) {
                    ToastUtils.showShort(msg);
                } else {
                    SelAddressActivity.getOperatorAdapter(activity).setList(list);
                }
                break;
        }
    }
}
