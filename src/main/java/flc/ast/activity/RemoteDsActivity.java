/*
 * Shows an infrared TV remote whose key buttons send IrTvKey values through mRemoteController,
 * each with a 50 ms vibration. The static isAdd picks one of two modes. When adding, the brand in
 * bean drives a request for its list of code sets and a download of the first. After power is
 * pressed, the user confirms whether the TV responded, which either tries the next set or saves
 * the remote. Otherwise the saved remote bean2 builds the controller directly.
 * RemoteIndexResultCallback and BinDownloadCallback reach private state through the static
 * accessors.
 */
package flc.ast.activity;

import static com.valtaza.irremote.lib.base.key.IrTvKey.BACK;
import static com.valtaza.irremote.lib.base.key.IrTvKey.DOWN;
import static com.valtaza.irremote.lib.base.key.IrTvKey.HOME;
import static com.valtaza.irremote.lib.base.key.IrTvKey.LEFT;
import static com.valtaza.irremote.lib.base.key.IrTvKey.OK;
import static com.valtaza.irremote.lib.base.key.IrTvKey.POWER;
import static com.valtaza.irremote.lib.base.key.IrTvKey.RIGHT;
import static com.valtaza.irremote.lib.base.key.IrTvKey.SETTING;
import static com.valtaza.irremote.lib.base.key.IrTvKey.SIGNAL;
import static com.valtaza.irremote.lib.base.key.IrTvKey.UP;
import static com.valtaza.irremote.lib.base.key.IrTvKey.VOL_ADD;
import static com.valtaza.irremote.lib.base.key.IrTvKey.VOL_MINUS;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.blankj.utilcode.util.VibrateUtils;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import callback.BinDownloadCallback;
import component.GuideComponent;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRemoteDsBinding;

import java.util.ArrayList;
import java.util.List;

public class RemoteDsActivity extends BaseAc<ActivityRemoteDsBinding> {

    /**
     * initView reads these statics, so they are set before the screen opens; isAdd decides whether
     * bean or bean2 is used.
     */
    public static boolean isAdd;   //是否是添加的
    public static IrBrand bean;   //是否是添加的遥控器 的品牌
    public static IrRemote bean2;   //不是添加时使用的遥控器

    private Guide guide;//新手引导
    private Dialog myTipDialog;//新手提示
    private Dialog myResponseDialog;//遥控器是否响应
    private IrComRemoteController mRemoteController;//适用于通用遥控器
    /**
     * Candidate code sets for the brand, replaced as a whole through setRemoteIndexList once the
     * index request answers.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    /**
     * Index in mRemoteIndexList of the code set now being tried. It moves only on a "no response"
     * answer and wraps to 0.
     */
    private int mCurRemotePos = 0;

    // 供外部回调类访问
    public static int getCurRemotePos(RemoteDsActivity activity) {
        return activity.mCurRemotePos;
    }

    public static List<IrRemoteIndex> getRemoteIndexList(RemoteDsActivity activity) {
        return activity.mRemoteIndexList;
    }

    public static void resetCurRemotePos(RemoteDsActivity activity) {
        activity.mCurRemotePos = 0;
    }

    public static void setRemoteController(RemoteDsActivity activity, IrComRemoteController remoteController) {
        activity.mRemoteController = remoteController;
    }

    public static void setRemoteIndexList(RemoteDsActivity activity, List remoteIndexList) {
        activity.mRemoteIndexList = remoteIndexList;
    }

    public static void callDownloadRemoteIndexBin(RemoteDsActivity activity, IrRemoteIndex remoteIndex) {
        // Passes initFirst as true, so no second progress dialog opens over the one
        // reqRemoteIndexAndDownloadFirst already shows.
        activity.downloadRemoteIndexBin(true, remoteIndex);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_remote_ds;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 10));//返回

        mDataBinding.ivHome.setOnClickListener(this);//主页
        mDataBinding.ivPower.setOnClickListener(this);//电源
        mDataBinding.ivSetting.setOnClickListener(this);//设置
        mDataBinding.ivSignal.setOnClickListener(this);//信号

        mDataBinding.ivReturn.setOnClickListener(this);//后退

        mDataBinding.ivVolMinus.setOnClickListener(this);//音量-
        mDataBinding.ivVolAdd.setOnClickListener(this);//音量+

        mDataBinding.ivUp.setOnClickListener(this);//上
        mDataBinding.ivDown.setOnClickListener(this);//下
        mDataBinding.ivLeft.setOnClickListener(this);//左
        mDataBinding.ivRight.setOnClickListener(this);//右

        mDataBinding.viewOk.setOnClickListener(this);//ok

        // Each key view carries its IrTvKey as a tag, while the click handler below picks the key
        // by view id.
        mDataBinding.ivHome.setTag(HOME);
        mDataBinding.ivPower.setTag(POWER);
        mDataBinding.ivSetting.setTag(SETTING);
        mDataBinding.ivSignal.setTag(SIGNAL);
        mDataBinding.ivReturn.setTag(BACK);

        mDataBinding.ivVolMinus.setTag(VOL_MINUS);
        mDataBinding.ivVolAdd.setTag(VOL_ADD);

        mDataBinding.ivUp.setTag(UP);
        mDataBinding.ivDown.setTag(DOWN);
        mDataBinding.ivLeft.setTag(LEFT);
        mDataBinding.ivRight.setTag(RIGHT);
        mDataBinding.viewOk.setTag(OK);

        // In add mode no controller is created here; it is assigned only later through
        // setRemoteController.
        if (isAdd) {
            //添加的遥控器
            mDataBinding.tvTitle.setText(bean.name + getString(R.string.remote));
            reqRemoteIndexAndDownloadFirst();
        } else {
            //不是添加的遥控器
            mDataBinding.tvTitle.setText(bean2.name);
            mRemoteController = IrComRemoteController.create(bean2);

        }
        // Both dialogs are built in either mode. The tip dialog shows itself only when adding, and
        // the response dialog opens only after power is pressed in add mode.
        tipDialog();//新手提示
        responseDialog();//遥控器是否响应
    }

    @Override
    public void initData() {
        /*
         * 新手引导
         * */
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mDataBinding.ivPower);
        builder.setOverlayAlpha();
        builder.setTargetCorner();
        builder.setTargetPadding();
        builder.setOutsideTouchable();
        builder.addComponent(new GuideComponent(mDataBinding.ivPower));
        // The guide is only built here. It is shown after the tip dialog's confirm button and
        // dismissed when the remote is saved.
        guide = builder.createGuide();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.viewRemoteDsOk:
                // Every key press vibrates for 50 ms before sending, as feedback that the tap
                // registered.
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(OK.getValue());
                break;
            case R.id.ivRemoteDsReturn:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(BACK.getValue());
                break;

            case R.id.ivRemoteDsPower:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(POWER.getValue());
                // Only in add mode does power lead to the question whether the TV responded, since
                // power is the key used to test a code set.
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            case R.id.ivRemoteDsHome:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(HOME.getValue());
                break;
            case R.id.ivRemoteDsSetting:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(SETTING.getValue());
                break;
            case R.id.ivRemoteDsSignal:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(SIGNAL.getValue());
                break;
            case R.id.ivRemoteDsVolMinus:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(VOL_MINUS.getValue());
                break;
            case R.id.ivRemoteDsVolAdd:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(VOL_ADD.getValue());
                break;
            case R.id.ivRemoteDsUp:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(UP.getValue());
                break;
            case R.id.ivRemoteDsDown:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(DOWN.getValue());
                break;
            case R.id.ivRemoteDsLeft:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(LEFT.getValue());
                break;
            case R.id.ivRemoteDsRight:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(RIGHT.getValue());
                break;
            case R.id.tv_dialog_change://未响应，重新匹配
                myResponseDialog.dismiss();
                // No response: the next code set of the list is downloaded, with the progress
                // dialog shown; after the last one the first comes again.
                mCurRemotePos = (mCurRemotePos + 1) % mRemoteIndexList.size();
                // Passes initFirst as false, so this download shows its own progress dialog.
                downloadRemoteIndexBin(false, mRemoteIndexList.get(mCurRemotePos));
                break;
            case R.id.tv_dialog_add://响应，保存遥控器
                myResponseDialog.dismiss();
                guide.dismiss();
                // Clearing the static flag stops later power presses from reopening the response
                // dialog. It also stays cleared for the next time this activity opens in the same
                // process.
                isAdd = false;
                // The remote is saved under the shown title, which in add mode is the brand name
                // followed by the remote string.
                mRemoteController.saveRemote(mDataBinding.tvTitle.getText().toString());
                break;
            case R.id.tv_sure:
                myTipDialog.dismiss();
                //自动显示引导层
                guide.show(RemoteDsActivity.this);
                break;
        }
    }

    /*
     * 新手提示
     * */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_responed_tip, null);
        myTipDialog.setContentView(inflate);
        Window dialogWindow = myTipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is 90% of the screen width, cut to an int. A 1080 px wide screen gives 972
        // px.
        p.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(p);

        TextView tv_tip = inflate.findViewById(R.id.tv_sure);
        tv_tip.setOnClickListener(this);

        // The tip is shown only when adding a remote. For a saved remote the dialog is built but
        // never opened.
        if (isAdd) {
            myTipDialog.show();
        }
    }


    /*
     *  遥控器是否响应
     * */
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_responed, null);
        myResponseDialog.setContentView(inflate);
        // Not cancelable, so back or an outside tap cannot close it. The user must answer with one
        // of the two buttons.
        myResponseDialog.setCancelable(false);
        Window dialogWindow = myResponseDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(p);

        TextView tvResponseNo = inflate.findViewById(R.id.tv_dialog_change);
        TextView tvResponseYes = inflate.findViewById(R.id.tv_dialog_add);
        tvResponseNo.setOnClickListener(this);
        tvResponseYes.setOnClickListener(this);
    }

    private void downloadRemoteIndexBin(boolean initFirst, @NonNull IrRemoteIndex remoteIndex) {
        // Only the later, user-triggered downloads show the progress dialog here.
        if (!initFirst) {
            //initFirst为true为第一次，自己主动调用，会提前弹窗提示，故此处只做普通调用时才弹窗提示
            showDialog(getString(R.string.waiting_ing));
        }
        // The result goes to BinDownloadCallback together with the index being downloaded.
        IRextReqManager.irextApi().downloadBin(remoteIndex, new BinDownloadCallback(this, remoteIndex, 21));

    }

    private void reqRemoteIndexAndDownloadFirst() {
        // The progress dialog opens before the index request, and this same dialog also covers the
        // first download.
        showDialog(getString(R.string.waiting_ing));
        IRextApi api = IRextReqManager.irextApi();
        // Asks for every code set matching the brand's category and id, and the answer goes to
        // RemoteIndexResultCallback.
        api.listIndexes(this, bean.categoryId, bean.id, new RemoteIndexResultCallback(this, 0));
    }

}
