/*
 * Receives the device categories and replaces the fragment's category list with them, then marks
 * the fragment ready.
 */
package callback;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import flc.ast.fragment.RemoteFragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

/** Takes the device categories from the code library's sign-in; then the add buttons open the add dialog. */
public final class DeviceDataCallback implements IReqRetCallback<List<IrCategory>> {
    public final RemoteFragment fragment;
    public final int type;

    public DeviceDataCallback(RemoteFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResult(boolean isOk, String msg, List<IrCategory> data) {
        // Loading is hidden on both outcomes.
        RemoteFragment.dismissLoading(fragment);
        // A successful call that returns null data is treated as a failure and shows msg.
        if (isOk && data != null) {
            // Clearing before addAll replaces the list, so a repeated result leaves no duplicates.
            RemoteFragment.getListCategories(fragment).clear();
            RemoteFragment.getListCategories(fragment).addAll(data);
            RemoteFragment.markInitialized(fragment);
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
