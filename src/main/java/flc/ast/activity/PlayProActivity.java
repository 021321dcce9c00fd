/*
 * Acts as the cast hub. It starts a device search over Wi-Fi, shows whether a device is connected,
 * disconnects, and opens the music, video and picture cast screens. Connection state lives in the
 * static AlphabetHolder.isConnected flag, not in this activity. onActivityResult switches the UI
 * to connected only when that flag is already true, and onResume switches it back to disconnected
 * whenever the flag is false. The disconnect path clears the flag and the name, then calls the
 * cast SDK through the shared CastScreenManager instance.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import cast.CastScreenManager;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayProBinding;
import common.AlphabetHolder;

import stark.common.basic.event.EventStatProxy;

/**
 * Cast hub. The music, video and picture entries all require AlphabetHolder.isConnected to be true.
 */
public class PlayProActivity extends BaseAc<ActivityPlayProBinding> {

    /**
     * This is the process-wide CastScreenManager instance, so connectedService reflects
     * connections made on other screens.
     */
    private CastScreenManager mCastScreenManager;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.statView1);
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.statView5);
        mDataBinding.backView.setOnClickListener(new FinishClickListener(this,1));
        mDataBinding.connectButton.setOnClickListener(this);
        mDataBinding.disconnectButton.setOnClickListener(this);
        mDataBinding.proMusicView.setOnClickListener(this);
        mDataBinding.selPictureView.setOnClickListener(this);
        mDataBinding.proVideoView.setOnClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used for SearchDeviceActivity. The
        // UI switches to connected only if the flag is already true on return.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // deviceName is used only for display. If the extra is absent, Java string
            // concatenation renders it as "null".
            String deviceName = data.getStringExtra("deviceName");
            if (AlphabetHolder.isConnected) {
                // The status shows a grey label followed by the device name in white, built as
                // HTML.
                mDataBinding.statusText.setText(Html.fromHtml("<font color='#8d8e9c'>已连接:  </font><font color='#FFFFFF'>" + deviceName + "</font>"));
                mDataBinding.connectButton.setVisibility(View.GONE);
                mDataBinding.disconnectButton.setVisibility(View.VISIBLE);
                mDataBinding.connectIcon.setImageResource(R.drawable.ic_device_connected);
            }
        }
    }

    /**
     * Without a connection this shows device_connect_tip as a toast and does not navigate.
     */
    private void gotoPro(Class<?> clz) {
        if (!AlphabetHolder.isConnected) {
            ToastUtils.showShort(R.string.device_connect_tip);
            return;
        }
        startActivity(clz);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.connectButton:
                // Device search is only offered on a Wi-Fi connection
                ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
                // No active network, or any non-Wi-Fi type, falls through to network_error.
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        // This return skips the network_error toast below, which only Wi-Fi
                        // reaches.
                        startActivityForResult(new Intent(mContext, SearchDeviceActivity.class), 1001);
                        return;
                    }
                }
                ToastUtils.showShort(R.string.network_error);
                break;
            case R.id.disconnectButton:
                // The shared flag and name are cleared before the SDK call, so the gated entries
                // refuse at once even if no service is recorded.
                AlphabetHolder.isConnected = false;
                AlphabetHolder.connectedDeviceName = "";
                LelinkServiceInfo serviceInfo = mCastScreenManager.connectedService;
                // A null connectedService means the SDK holds no session to end, so only the local
                // state and UI are reset.
                if (serviceInfo != null) {
                    mCastScreenManager.sourceSdk.disconnect(serviceInfo);
                }
                mDataBinding.connectIcon.setImageResource(R.drawable.ic_device_disconnected);
                mDataBinding.statusText.setText(R.string.device_disconnected);
                mDataBinding.connectButton.setVisibility(View.VISIBLE);
                mDataBinding.disconnectButton.setVisibility(View.GONE);
                break;
            case R.id.proMusicView:
                gotoPro(ProMusicActivity.class);
                break;
            case R.id.proVideoView:
                gotoPro(ProVideoActivity.class);
                break;
            case R.id.selPictureView:
                gotoPro(SelPictureActivity.class);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_pro;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This only ever moves the UI to disconnected. A connection made elsewhere while this
        // screen was away is not shown as connected here; that layout is applied only by
        // onActivityResult.
        if (!AlphabetHolder.isConnected) {
            mDataBinding.connectIcon.setImageResource(R.drawable.ic_device_disconnected);
            mDataBinding.statusText.setText(R.string.device_disconnected);
            mDataBinding.connectButton.setVisibility(View.VISIBLE);
            mDataBinding.disconnectButton.setVisibility(View.GONE);
        }
    }
}
