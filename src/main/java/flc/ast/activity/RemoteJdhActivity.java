/*
 * An infrared set-top-box remote screen that works in one of two modes. With isAdd false it opens
 * a saved remote built from bean2. With isAdd true it tries code sets for the operator in bean: it
 * requests the code-set list for that operator's city, and RemoteIndexResultCallback receives the
 * result. The static helpers give code outside the class access to the list, the current position
 * and the download. In that mode, pressing power opens a dialog to save this remote or try the
 * next code set. Every key button sends its IrStbKey value through the current controller, with a
 * short vibration.
 */
package flc.ast.activity;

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
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrStbKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRemoteJdhBinding;
import guide.GuideTipComponent;

import java.util.ArrayList;
import java.util.List;

public class RemoteJdhActivity extends BaseAc<ActivityRemoteJdhBinding> {

    /**
     * Static, so the operator picker can set it before it starts this activity. When true it turns
     * on the tip dialog, the guide and the save/change dialog after power. Saving the remote
     * clears it, and it stays false on later openings until something sets it true again.
     */
    public static boolean isAdd = false;
    /**
     * Operator picked on the address screen. Its cityCode and operatorId select the code-set list,
     * and operatorName forms the title. It is read only when isAdd is true.
     */
    public static IrStbOperator bean;
    /**
     * Must be non-null when isAdd is false. The controller of a saved remote is created from it.
     */
    public static IrRemote bean2;
    /**
     * setRemoteIndexList replaces this reference as a whole. The change button walks through it
     * using mCurRemotePos.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    /**
     * Reset to 0 on every fetch, so the entry at index 0 is downloaded first; each "change" moves
     * to the next.
     */
    private int mCurRemotePos = 0;
    /**
     * Null until initView loads a saved remote or a download succeeds. Each successful download
     * replaces it, so keys always go to the most recently fetched code set.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Built in initData around the power button. It is shown after the tip dialog is confirmed and
     * dismissed when the remote is saved.
     */
    private Guide guide;
    private Dialog myResponseDialog;
    private Dialog myTipDialog;

    // 供外部回调类访问
    public static int getCurRemotePos(RemoteJdhActivity activity) {
        return activity.mCurRemotePos;
    }

    public static List<IrRemoteIndex> getRemoteIndexList(RemoteJdhActivity activity) {
        return activity.mRemoteIndexList;
    }

    public static void resetCurRemotePos(RemoteJdhActivity activity) {
        activity.mCurRemotePos = 0;
    }

    /**
     * Takes a raw List and stores that same reference in the typed field.
     */
    public static void setRemoteIndexList(RemoteJdhActivity activity, List remoteIndexList) {
        activity.mRemoteIndexList = remoteIndexList;
    }

    /**
     * Passes initFirst true, so the loading dialog opened by reqRemoteIndexAndDownloadFirst is the
     * one the download callback dismisses.
     */
    public static void downloadRemoteIndex(RemoteJdhActivity activity, IrRemoteIndex remoteIndex) {
        activity.downloadRemoteIndexBin(true, remoteIndex);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_remote_jdh;
    }

    /**
     * 下载改变遥控器索引
     */
    private void downloadRemoteIndexBin(boolean initFirst, @NonNull IrRemoteIndex remoteIndex) {
        // When initFirst is true, the caller's loading dialog is still open, so a second
        // one is not shown. The callback dismisses it either way.
        if (!initFirst) showDialog(getString(R.string.waiting_ing));
        // data is the downloaded code-set binary. On failure only the message is toasted, and any
        // earlier controller is kept.
        IRextReqManager.irextApi().downloadBin(remoteIndex, (isOk, message, data) -> {
            dismissDialog();
            if (isOk) {
                mRemoteController = IrComRemoteController.create(remoteIndex, data);
            } else {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * 先获取列表，然后下载第一个bin文件
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.waiting_ing));
        // The result goes to RemoteIndexResultCallback, which shows the no-remote dialog when the
        // operator has no code set.
        IRextReqManager.irextApi().listStbIndexes(this, bean.cityCode, bean.operatorId, new RemoteIndexResultCallback(this, 1));
    }

    //提示是否添加弹窗
    private void tipDialog() {
        // Both dialogs are built once in initView. This one is shown at once only in add mode. Its
        // confirm button is routed to onClickCallback, which then shows the guide.
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_responed_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The width is 90 percent of the screen width: on a 1080 px screen, (int) (1080 * 0.9)
        // gives 972 px. The height is left to the layout.
        p.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(p);

        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);

        if (isAdd) {//从选择运营商页面跳转过来的，才有添加弹窗提示
            myTipDialog.show();
        }
    }

    //响应成功弹窗
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_responed, null);
        myResponseDialog.setContentView(inflate);
        // Not cancelable, so back or a tap outside cannot close it; the user has to choose change
        // or add.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(p);

        TextView tv_change = inflate.findViewById(R.id.tv_dialog_change);
        TextView tv_add = inflate.findViewById(R.id.tv_dialog_add);
        tv_change.setOnClickListener(this);
        tv_add.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Highlights the power button with a tip component. That points a new user at the key
        // whose press opens the save/change dialog.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(mDataBinding.ivRemoteJdhPower);
        builder.setOverlayAlpha();
        builder.setTargetCorner();
        builder.setTargetPadding();
        builder.setOutsideTouchable();
        builder.addComponent(new GuideTipComponent(mDataBinding.ivRemoteJdhPower));
        guide = builder.createGuide();
    }

    @Override
    public void initView() {
        mDataBinding.ivRemoteJdhExit.setOnClickListener(v -> finish());
        mDataBinding.ivRemoteJdhPower.setOnClickListener(this);
        mDataBinding.ivRemoteJdhMode.setOnClickListener(this);
        mDataBinding.ivRemoteJdhMenu.setOnClickListener(this);
        mDataBinding.ivRemoteJdhSignal.setOnClickListener(this);
        mDataBinding.ivRemoteJdhBack.setOnClickListener(this);
        mDataBinding.ivRemoteJdhVolAdd.setOnClickListener(this);
        mDataBinding.ivRemoteJdhVolMinus.setOnClickListener(this);
        mDataBinding.ivRemoteJdhUp.setOnClickListener(this);
        mDataBinding.ivRemoteJdhDown.setOnClickListener(this);
        mDataBinding.ivRemoteJdhLeft.setOnClickListener(this);
        mDataBinding.ivRemoteJdhRight.setOnClickListener(this);
        mDataBinding.ivRemoteJdhOK.setOnClickListener(this);
        // These tags pair each button with its key, but onClickCallback picks the key by view id
        // and never reads them.
        mDataBinding.ivRemoteJdhPower.setTag(IrStbKey.POWER);
        mDataBinding.ivRemoteJdhMenu.setTag(IrStbKey.MENU);
        mDataBinding.ivRemoteJdhMode.setTag(IrStbKey.MODE);
        mDataBinding.ivRemoteJdhSignal.setTag(IrStbKey.SIGNAL);
        mDataBinding.ivRemoteJdhBack.setTag(IrStbKey.BACK);
        mDataBinding.ivRemoteJdhVolMinus.setTag(IrStbKey.VOL_MINUS);
        mDataBinding.ivRemoteJdhVolAdd.setTag(IrStbKey.VOL_ADD);
        mDataBinding.ivRemoteJdhUp.setTag(IrStbKey.UP);
        mDataBinding.ivRemoteJdhDown.setTag(IrStbKey.DOWN);
        mDataBinding.ivRemoteJdhLeft.setTag(IrStbKey.LEFT);
        mDataBinding.ivRemoteJdhRight.setTag(IrStbKey.RIGHT);
        mDataBinding.ivRemoteJdhOK.setTag(IrStbKey.OK);

        if (isAdd) {//true，从选择运营商页面跳转；false，打开已保存的遥控器
            mDataBinding.tvRemoteJdhTitle.setText(bean.operatorName + getString(R.string.remote));
            // The controller stays null until the first download finishes.
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteJdhTitle.setText(bean2.name);
            // A saved remote needs no download; the controller is rebuilt from the stored
            // IrRemote.
            mRemoteController = IrComRemoteController.create(bean2);
        }

        // Both dialogs are built after the branch. The tip dialog shows itself only when isAdd is
        // true; the response dialog waits for the power key.
        tipDialog();
        responseDialog();
    }

    @Override
    public void onClickCallback(View v) {
        // Each remote key vibrates for 50 ms and sends its IrStbKey value to mRemoteController.
        // The controller must already exist, from a finished download or a saved remote.
        switch (v.getId()) {
            case R.id.ivRemoteJdhBack:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.BACK.getValue());
                break;
            case R.id.ivRemoteJdhMenu:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.MENU.getValue());
                break;
            case R.id.ivRemoteJdhMode:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.MODE.getValue());
                break;
            case R.id.ivRemoteJdhUp:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.UP.getValue());
                break;
            case R.id.ivRemoteJdhSignal:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.SIGNAL.getValue());
                break;
            case R.id.ivRemoteJdhPower:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.POWER.getValue());
                // In add mode, power is the key the guide points at, so pressing it also opens the
                // change/add dialog for the current code set.
                if (isAdd) myResponseDialog.show();
                break;
            case R.id.ivRemoteJdhVolAdd:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.VOL_ADD.getValue());
                break;
            case R.id.ivRemoteJdhVolMinus:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.VOL_MINUS.getValue());
                break;
            case R.id.ivRemoteJdhDown:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.DOWN.getValue());
                break;
            case R.id.ivRemoteJdhRight:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.RIGHT.getValue());
                break;
            case R.id.ivRemoteJdhLeft:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.LEFT.getValue());
                break;
            case R.id.ivRemoteJdhOK:
                VibrateUtils.vibrate(50);
                mRemoteController.handleIrKey(IrStbKey.OK.getValue());
                break;
            case R.id.tv_dialog_add://添加模拟器弹窗
                myResponseDialog.dismiss();
                guide.dismiss();
                // isAdd is cleared, so later power presses no longer open the dialog. The title,
                // which is the operator name plus the remote label, becomes the saved remote's
                // name.
                isAdd = false;
                mRemoteController.saveRemote(mDataBinding.tvRemoteJdhTitle.getText().toString());
                break;
            case R.id.tv_dialog_change://换个遥控器弹窗
                myResponseDialog.dismiss();
                // Downloads the next code set of the list, with the loading dialog shown; after the
                // last one the first comes again.
                mCurRemotePos = (mCurRemotePos + 1) % mRemoteIndexList.size();
                // With 3 entries at position 2, (2 + 1) % 3 = 0, so entry 0 is fetched again. With
                // a single entry the same code set is downloaded again.
                downloadRemoteIndexBin(false, mRemoteIndexList.get(mCurRemotePos));
                break;
            case R.id.tv_sure:
                myTipDialog.dismiss();
                // Attaches the highlight to this activity once the tip dialog has been dismissed.
                guide.show(this);
                break;
        }
    }

}
