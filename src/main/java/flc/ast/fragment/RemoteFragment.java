/*
 * Shows the user's saved IR remotes in a two-column grid filled by a database observer, and lets
 * the user add, open, rename or delete them. Clicks from the fragment, its two dialogs and the
 * adapter all arrive in onClickCallback or onItemClickCallback, which branch on the view id. A
 * long press puts the grid into edit mode, where the delete and edit icons start a deletion or a
 * rename instead of opening a remote screen, and cancelEdit leaves that mode. The add dialog opens
 * only after isInit is set through markInitialized; until then a tap first fetches device data.
 * The static accessors give the callback and runnable classes the state they need to finish these
 * steps.
 */
package flc.ast.fragment;

import app.ui.MultiTaskRunnable;
import app.ui.RemoteListObserver;

import callback.DeviceDataCallback;

import tasks.RenameRunnable;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import flc.ast.R;
import flc.ast.activity.RemoteDsActivity;
import flc.ast.activity.RemoteJdhActivity;
import flc.ast.activity.SelAddressActivity;
import flc.ast.activity.SelBrandActivity;
import flc.ast.adapter.RemoteAdapter;
import flc.ast.databinding.FragmentRemoteBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class RemoteFragment extends BaseNoModelFragment<FragmentRemoteBinding> implements OnItemLongClickListener {
    /**
     * Filled from outside this class through getListCategories; the "my remote" row of the add
     * dialog searches it for the TV entry.
     */
    private List<IrCategory> listCategories = new ArrayList<>();
    private Dialog myAddDeviceDialog;
    private Dialog myRenameDialog;
    private EditText etRename;
    private RemoteAdapter remoteAdapter;
    /**
     * Remote picked with the edit icon, held here until the delayed rename reads it back through
     * getSelBean.
     */
    private IrRemote selBean;
    /**
     * True while the grid is in edit mode: set by a long press, cleared by cancelEdit.
     */
    private boolean isEdit = false;
    /**
     * Changed only by markInitialized; while false, both add buttons fetch device data instead of
     * opening the add dialog.
     */
    private boolean isInit = false;

    // Accessors used by the callback and runnable classes outside this fragment
    public static void dismissLoading(RemoteFragment fragment) {
        fragment.dismissDialog();
    }

    /**
     * Hands out the field itself, so callers fill or read the same list this fragment searches.
     */
    public static List getListCategories(RemoteFragment fragment) {
        return fragment.listCategories;
    }

    public static RemoteAdapter getRemoteAdapter(RemoteFragment fragment) {
        return fragment.remoteAdapter;
    }

    public static IrRemote getSelBean(RemoteFragment fragment) {
        return fragment.selBean;
    }

    public static void markInitialized(RemoteFragment fragment) {
        fragment.isInit = true;
    }

    public static void callCancelEdit(RemoteFragment fragment) {
        fragment.cancelEdit();
    }

    /**
     * Built once and reused for every tap. Its width is 90% of the screen, e.g. 972 px on a 1080
     * px wide display. Both rows send their clicks back to onClickCallback.
     */
    private void addDeviceDialog() {
        myAddDeviceDialog = new Dialog(mContext, R.style.blackDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_device, null);
        myAddDeviceDialog.setContentView(inflate);
        myAddDeviceDialog.setCancelable(true);
        Window window = myAddDeviceDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (outMetrics.widthPixels * 0.9);
        window.setAttributes(params);
        RelativeLayout myRemote = inflate.findViewById(R.id.rlMyRemote);
        RelativeLayout cloudRemote = inflate.findViewById(R.id.rlCloudRemote);
        myRemote.setOnClickListener(this);
        cloudRemote.setOnClickListener(this);
    }

    /**
     * Not cancelable, so the back key leaves it open; only the cancel and confirm buttons handled
     * in onClickCallback dismiss it.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.blackDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_remote_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(false);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (outMetrics.widthPixels * 0.9);
        window.setAttributes(params);
        etRename = inflate.findViewById(R.id.etName);
        TextView cancel = inflate.findViewById(R.id.tvCancel);
        TextView confirm = inflate.findViewById(R.id.tvConfirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    /**
     * Undoes each step of onItemLongClick. notifyDataSetChanged redraws every item so the
     * adapter's selectMode change shows at once.
     */
    private void cancelEdit() {
        isEdit = false;
        remoteAdapter.selectMode = false;
        remoteAdapter.notifyDataSetChanged();
        mDataBinding.rlAddDevice.setVisibility(View.VISIBLE);
        mDataBinding.tvCancelSel.setVisibility(View.GONE);
    }

    /**
     * The loading dialog shown here is not closed in this method; dismissLoading lets the callback
     * class close it from outside.
     */
    private void getDeviceData() {
        showDialog(getString(R.string.getting_device_data));
        IRextReqManager.init("YOUR_IREXT_APP_KEY", "YOUR_IREXT_APP_SECRET", new DeviceDataCallback(this, 2));
    }

    private void getRemoteData() {
        // Passing the fragment as owner ties RemoteListObserver to the fragment's lifecycle.
        IrRemoteDbHelper.getAllRemotes().observe(this, new RemoteListObserver(this));
    }

    @Override
    public void initData() {
        getRemoteData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.tvCancelSel.setOnClickListener(this);
        mDataBinding.rlAddDevice.setOnClickListener(this);
        mDataBinding.tvAddRemote.setOnClickListener(this);
        mDataBinding.rvRemote.setLayoutManager(new GridLayoutManager(mContext, 2));
        remoteAdapter = new RemoteAdapter();
        mDataBinding.rvRemote.setAdapter(remoteAdapter);
        // Only taps on these two child views reach the child listener. The item and child
        // listeners both point at this fragment, so onItemClickCallback tells them apart by view
        // id.
        remoteAdapter.addChildClickViewIds(R.id.ivDel, R.id.ivEdit);
        remoteAdapter.setOnItemClickListener(this);
        remoteAdapter.setOnItemChildClickListener(this);
        remoteAdapter.setOnItemLongClickListener(this);
        // Both dialogs must exist before any click arrives, since the click handlers call show and
        // dismiss on them without checking for null.
        addDeviceDialog();
        renameDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_remote;
    }

    @Override
    public void onClickCallback(View v) {
        // This check runs before the switch, so on devices without IR every button here except
        // the rename dialog's and the edit mode's cancel does nothing beyond the toast.
        if (!IrUtil.isSupportIr() && v.getId() != R.id.tvCancel && v.getId() != R.id.tvConfirm && v.getId() != R.id.tvCancelSel) {
            ToastUtils.showShort(R.string.no_ir);
            return;
        }
        switch (v.getId()) {
            case R.id.rlMyRemote:
                myAddDeviceDialog.dismiss();
                // With no break, the last category whose id matches TV is the one passed on.
                for (IrCategory bean : listCategories) {
                    if (bean.id == Category.TV.getId()) {
                        SelBrandActivity.bean = bean;
                    }
                }
                startActivity(SelBrandActivity.class);
                break;
            case R.id.rlCloudRemote:
                myAddDeviceDialog.dismiss();
                startActivity(SelAddressActivity.class);
                break;
            case R.id.rlAddDevice:
            case R.id.tvAddRemote:
                // First tap before initialization fetches device data; a later tap, once
                // markInitialized has run, opens the add dialog.
                if (isInit) {
                    myAddDeviceDialog.show();
                } else {
                    getDeviceData();
                }
                break;
            case R.id.tvCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvConfirm:
                String rename = etRename.getText().toString();
                // An empty name shows a toast and breaks out early, so the dialog stays open for
                // another try.
                if (TextUtils.isEmpty(rename)) {
                    ToastUtils.showShort(R.string.remote_rename_toast);
                    break;
                }
                myRenameDialog.dismiss();
                showDialog(getString(R.string.remote_renaming));
                // The rename runs on the main thread 500 ms later, after the loading dialog is
                // already showing; the new name goes to RenameRunnable rather than being saved
                // here.
                new Handler().postDelayed(new RenameRunnable(this, rename, 1), 500);
                break;
            case R.id.tvCancelSel:
                cancelEdit();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode only the two icon ids are handled; a tap elsewhere on an item matches
        // neither case and does nothing.
        if (isEdit) {
            switch (view.getId()) {
                case R.id.ivDel:
                    showDialog(getString(R.string.remote_deleting));
                    // Deletion is also deferred by 500 ms behind a loading dialog; only the
                    // position is passed, so the item is looked up when the runnable runs.
                    new Handler().postDelayed(new MultiTaskRunnable(position, 0, this), 500);
                    break;
                case R.id.ivEdit:
                    selBean = remoteAdapter.getItem(position);
                    myRenameDialog.show();
                    break;
            }
        } else {
            // Only TV and set-top-box remotes open a screen; any other category id falls through
            // with no action. Each branch sets the activity's static isAdd and bean2 before
            // starting it, so the screen opens in view mode for this remote.
            if (remoteAdapter.getItem(position).categoryId == Category.TV.getId()) {
                RemoteDsActivity.isAdd = false;
                RemoteDsActivity.bean2 = remoteAdapter.getItem(position);
                startActivity(RemoteDsActivity.class);
            } else if (remoteAdapter.getItem(position).categoryId == Category.STB.getId()) {
                RemoteJdhActivity.isAdd = false;
                RemoteJdhActivity.bean2 = remoteAdapter.getItem(position);
                startActivity(RemoteJdhActivity.class);
            }
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Any long press turns on edit mode for the whole grid, whatever item was pressed; the add
        // button is hidden and the cancel link shown until cancelEdit.
        isEdit = true;
        remoteAdapter.selectMode = true;
        remoteAdapter.notifyDataSetChanged();
        mDataBinding.rlAddDevice.setVisibility(View.GONE);
        mDataBinding.tvCancelSel.setVisibility(View.VISIBLE);
        return false;
    }
}
