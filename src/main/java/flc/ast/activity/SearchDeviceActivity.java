/*
 * Lets the user find a screen-cast device and connect to it. initData asks for fine-location
 * permission through SearchDeviceWifiCallback, and triggerRegisterScreen exposes the private
 * registerScreen to code outside the class. registerScreen installs a listener on the
 * CastScreenManager singleton that handles both the SDK bind result and the search result. It then
 * searches at once if AlphabetHolder.isBound is set, or starts a bind otherwise. Results fill the
 * device list. Tapping a device toggles its connection, and a new connection returns the device
 * name to the caller and closes the screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import cast.CastScreenManager;
import cast.SdkBindCallback;
import common.AlphabetHolder;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DeviceAdapter;
import flc.ast.databinding.ActivitySearchDeviceBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class SearchDeviceActivity extends BaseAc<ActivitySearchDeviceBinding> {

    /**
     * Guards the retry button. It is set when a search starts and cleared when results arrive, so
     * a retry during a running search is ignored.
     */
    private boolean isSearch = false; //是否正在搜寻设备
    private DeviceAdapter deviceAdapter; //搜索设备adapter
    private CastScreenManager mCastScreenManager; //管理投屏

    @Override
    public int onCreate() {
        return R.layout.activity_search_device;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.searchEvent5Container);

        mDataBinding.ivSearchBack.setOnClickListener(v -> finish());

        mDataBinding.tvSearchRetry.setOnClickListener(this);
        mDataBinding.rvDevice.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        deviceAdapter = new DeviceAdapter();
        mDataBinding.rvDevice.setAdapter(deviceAdapter);//给recyclerview绑定adapter
        deviceAdapter.setOnItemClickListener(this);
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .reqPermissionDesc(getString(R.string.permission_tip_location))
            .callback(new SearchDeviceWifiCallback(this))
            .request();
    }

    public static void triggerRegisterScreen(SearchDeviceActivity activity) {
        activity.registerScreen();
    }

    //注册SDK
    private void registerScreen() {
        CastScreenManager.appId = "YOUR_APP_ID";
        CastScreenManager.appSecret = "YOUR_APP_SECRET";
        mCastScreenManager = CastScreenManager.getInstance();
        // The singleton has one listener field, so opening this screen again replaces the earlier
        // listener; onDestroy clears it.
        mCastScreenManager.listener = (isBind, deviceList) -> {
            dismissDialog();
            if (isBind) {
                //SDK绑定完成后开始搜索设备
                startSearch();
                return;
            }
            // isBind false means the call carries search results. Searching ends and the spinner
            // hides. A null or empty list shows the retry view; otherwise the device list is
            // shown.
            isSearch = false;
            mDataBinding.llSearching.setVisibility(View.GONE);
            if (deviceList == null || deviceList.isEmpty()) {
                mDataBinding.tvSearchRetry.setVisibility(View.VISIBLE);
            } else {
                deviceAdapter.setList(deviceList);
                mDataBinding.rvDevice.setVisibility(View.VISIBLE);
            }
        };
        if (AlphabetHolder.isBound) {//SDK支持去绑定，如果已绑定，直接进入搜索设备的逻辑
            isSearch = true;
            startSearch();
        } else {
            // The bind result reaches the listener above, and the listener dismisses this loading
            // dialog.
            showDialog(getString(R.string.search_register_screen_device));
            //正在绑定时不重复绑定
            if (!mCastScreenManager.isBinding) {
                mCastScreenManager.sourceSdk.bindSdk(mCastScreenManager.application, CastScreenManager.appId,
                        CastScreenManager.appSecret, new SdkBindCallback(mCastScreenManager));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops the singleton from touching this activity's views after it
        // is gone.
        if (mCastScreenManager != null) mCastScreenManager.listener = null;
    }

    /**
     * Resets the screen to the searching state and asks the manager to search after 500 ms. The
     * retry view, hidden for now, gets the nothing-found text so that is what it shows if the
     * search ends empty.
     */
    private void startSearch() {
        isSearch = true;
        mDataBinding.tvSearchState.setText(R.string.search_ing);
        mDataBinding.ivSearchIcon.setImageResource(R.drawable.ic_search_turn);
        mDataBinding.rvDevice.setVisibility(View.GONE);
        mDataBinding.llSearching.setVisibility(View.VISIBLE);
        mDataBinding.tvSearchRetry.setVisibility(View.GONE);
        mDataBinding.tvSearchRetry.setText(R.string.search_nothing);
        new Handler().postDelayed(() -> {
            mCastScreenManager.search();
        }, 500);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSearchRetry:
                if (!isSearch) startSearch();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping a connected device disconnects it and keeps this screen open. disconnect is
        // called only when the manager's connectedService is set.
        if (deviceAdapter.getItem(position).isConnect()) {
            AlphabetHolder.isConnected = false;
            deviceAdapter.getItem(position).setConnect(false);
            deviceAdapter.notifyDataSetChanged();
            LelinkServiceInfo connectedService = mCastScreenManager.connectedService;
            if (connectedService != null) {
                mCastScreenManager.sourceSdk.disconnect(connectedService);
            }
            AlphabetHolder.connectedDeviceName = "";
        } else {
            // The global flags and the device name are set as soon as connect is requested,
            // without waiting for a result. The caller gets the name in the deviceName extra, with
            // RESULT_OK.
            AlphabetHolder.isConnected = true;
            deviceAdapter.getItem(position).setConnect(true);
            deviceAdapter.notifyDataSetChanged();
            mCastScreenManager.sourceSdk.connect(deviceAdapter.getItem(position));
            AlphabetHolder.connectedDeviceName = deviceAdapter.getItem(position).getName();
            Intent intent = new Intent();
            intent.putExtra("deviceName", deviceAdapter.getItem(position).getName());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
