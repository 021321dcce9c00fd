/*
 * Lets the user re-encode the video at the static videoPath with a chosen container suffix, size
 * scale and bitrate, then preview the result. initView wires the page buttons and builds five
 * bottom dialogs once. Tapping an option in a dialog highlights it and stores it in a sel field,
 * and that dialog's confirm button copies the value to the page label. initData shows the source
 * name and defaults and starts a background task. startConv checks the choices, turns them into an
 * output size and bitrate from the source values stored by the static setters, and hands
 * compression to EpEditor with a listener carrying a ConvertCallback.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VideoEditor;

import callback.ConvertCallback;
import convert.VideoConvertHelper;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoFormatBinding;
import listener.CompressListener;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {
    /**
     * Built by renameDialog and shown from the page's rename button.
     */
    private Dialog myRenameDialog;

    /**
     * Text field inside the rename dialog; it is read only when OK is clicked.
     */
    private EditText dialogRename;

    /**
     * Built by formatDialog; its five option views are the format fields below.
     */
    private Dialog myFormatDialog;

    /**
     * Kept as fields so clearViewFormat can reset all five options before one is highlighted.
     */
    private TextView formatMp4;
    private TextView formatAvi;
    private TextView formatMkv;
    private TextView format3gp;
    private TextView formatMov;

    /**
     * Built by fblDialog; the five views below are its size options, reset together by
     * clearViewFbl.
     */
    private Dialog myFblDialog;
    private TextView fbl2K;
    private TextView fbl1080P;
    private TextView fbl720P;
    private TextView fbl540P;
    private TextView fbl480P;

    /**
     * Built by mlDialog; the four views below are its bitrate options, reset together by
     * clearViewMl.
     */
    private Dialog myMlDialog;
    private TextView ml250;
    private TextView ml2000;
    private TextView ml5000;
    private TextView ml8000;

    /**
     * Built by zlDialog; the five views below hold its fps labels, reset together by clearViewZl.
     */
    private Dialog myZlDialog;
    private TextView zl80;
    private TextView zl50;
    private TextView zl40;
    private TextView zl30;
    private TextView zl20;

    /**
     * Null until the rename dialog's OK accepts a non-empty entry. startConv refuses to run while
     * it is empty, and getNewName exposes it to the callbacks.
     */
    private String newName;
    /**
     * Empty until a format option is tapped, so startConv stops with a toast until the user picks
     * one.
     */
    private String selFormat = "";
    /**
     * These defaults match the labels initData writes, so an untouched dialog keeps the page text
     * and the stored choice in step.
     */
    private String selFbl = "1080P";
    private String selMl = "5000kbps";
    private String selZl = "50fps";


    /**
     * Input path read by initData and comVideo. Because it is static, it must be assigned before
     * this activity starts, and all instances share it.
     */
    public static String videoPath = "";
    /**
     * Source dimensions, set only through setOriVideoSize. Until then they are 0, and comVideo
     * would ask for a 0 by 0 output.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Source bitrate, set only through setOriVideoBitrate. getMl scales it, so it gives 0 before
     * that call.
     */
    private int mOriVideoBitrate;
    /**
     * Converted file path, stored through setNewVideoPath. The play button does nothing while it
     * is empty.
     */
    private String newVideoPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    @Override
    public void initView() {
        // Code 18 falls to FinishClickListener's default case, which casts back to this class and
        // finishes it.
        mDataBinding.ivTitleBack.setOnClickListener(new FinishClickListener(this, 18));
        // These page buttons are answered by onClickCallback, which tells them apart by view id.
        mDataBinding.tvFormatRenameSel.setOnClickListener(this);
        mDataBinding.tvFormatFormatSel.setOnClickListener(this);
        mDataBinding.tvFormatFblSel.setOnClickListener(this);
        mDataBinding.tvFormatMlSel.setOnClickListener(this);
        mDataBinding.tvFormatZlSel.setOnClickListener(this);
        mDataBinding.tvFormatBf.setOnClickListener(this);
        mDataBinding.tvFormatSz.setOnClickListener(this);
        // The dialogs and their option fields must exist before any click calls show or a
        // clearView method, so they are built here during setup.
        formatDialog();
        renameDialog();
        fblDialog();
        mlDialog();
        zlDialog();
    }

    @Override
    public void initData() {
        // Without a source path the page keeps its layout defaults, and no background task starts.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        // Only the label shows the source file name; newName stays null, so conversion still needs
        // the rename dialog to be confirmed.
        mDataBinding.tvFormatRename.setText(FileUtils.getFileName(videoPath));
        mDataBinding.tvFormatFbl.setText("1080P");
        mDataBinding.tvFormatMl.setText("5000kbps");
        mDataBinding.tvFormatZl.setText("50fps");
        // Runs VideoFormatBitrateCallback through RxUtil. The source bitrate and size used later
        // are filled only through the static setters below.
        RxUtil.create(new VideoFormatBitrateCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        // One handler serves the page and all five dialogs. Tapping an option changes its sel
        // field at once, and only confirm updates the page label. So cancelling after a tap leaves
        // the old label showing, while conversion uses the new choice.
        int id = v.getId();
        if (id == R.id.tv_format_sz) {
            startConv();
        } else if (id == R.id.tv_format_bf) {
            // Preview is offered only after a converted path has been stored; the static field
            // hands that path to PreviewVideoActivity.
            if (!TextUtils.isEmpty(newVideoPath)) {
                PreviewVideoActivity.videoPath = newVideoPath;
                startActivity(PreviewVideoActivity.class);
            }
        } else if (id == R.id.tv_format_format_sel) {
            myFormatDialog.show();
        } else if (id == R.id.tv_list_dialog_format_cancel) {
            myFormatDialog.dismiss();
        } else if (id == R.id.tv_list_dialog_format_true) {
            myFormatDialog.dismiss();
            // The label shows the raw choice, for example "mov". It is empty if confirm is pressed
            // before any option was tapped.
            mDataBinding.tvFormatFormat.setText(selFormat);
            mDataBinding.tvFormatFormat.setTextColor(Color.WHITE);
        } else if (id == R.id.tv_formatadd_3gp) {
            // Resetting all five options first leaves only the tapped one highlighted.
            clearViewFormat();
            format3gp.setBackgroundResource(R.drawable.select_rename_layout);
            format3gp.setTextColor(Color.parseColor("#4A72FF"));
            selFormat = "3gp";
        } else if (id == R.id.tv_formatadd_avi) {
            clearViewFormat();
            clearViewFormat();
            formatAvi.setBackgroundResource(R.drawable.select_rename_layout);
            formatAvi.setTextColor(Color.parseColor("#4A72FF"));
            selFormat = "avi";
        } else if (id == R.id.tv_formatadd_mkv) {
            clearViewFormat();
            formatMkv.setBackgroundResource(R.drawable.select_rename_layout);
            formatMkv.setTextColor(Color.parseColor("#4A72FF"));
            selFormat = "mkv";
        } else if (id == R.id.tv_formatadd_mov) {
            clearViewFormat();
            formatMov.setBackgroundResource(R.drawable.select_rename_layout);
            formatMov.setTextColor(Color.parseColor("#4A72FF"));
            selFormat = "mov";
        } else if (id == R.id.tv_formatadd_mp4) {
            clearViewFormat();
            formatMp4.setBackgroundResource(R.drawable.select_rename_layout);
            formatMp4.setTextColor(Color.parseColor("#4A72FF"));
            selFormat = "mp4";
        } else if (id == R.id.tv_rename_dialog_cancel) {
            myRenameDialog.dismiss();
        } else if (id == R.id.tv_rename_dialog_ok) {
            // The entry is taken as typed, with no trimming and no suffix added. An empty entry
            // stores an empty name and leaves the dialog open.
            newName = dialogRename.getText().toString();
            if (TextUtils.isEmpty(newName)) {
                ToastUtils.showShort(R.string.input_new_name);
                return;
            }
            mDataBinding.tvFormatRename.setText(newName);
            myRenameDialog.dismiss();
        } else if (id == R.id.tv_format_rename_sel) {
            myRenameDialog.show();
        } else if (id == R.id.tv_format_fbl_sel) {
            myFblDialog.show();
        } else if (id == R.id.tv_list_dialog_fbl_cancel) {
            myFblDialog.dismiss();
        } else if (id == R.id.tv_list_dialog_fbl_true) {
            // Copies the pending size choice to the page, for example "720P".
            myFblDialog.dismiss();
            mDataBinding.tvFormatFbl.setText(selFbl);
        } else if (id == R.id.tv_formatadd_fbl_1080) {
            clearViewFbl();
            fbl1080P.setBackgroundResource(R.drawable.select_rename_layout);
            fbl1080P.setTextColor(Color.parseColor("#4A72FF"));
            selFbl = "1080P";
        } else if (id == R.id.tv_formatadd_fbl_2K) {
            clearViewFbl();
            fbl2K.setBackgroundResource(R.drawable.select_rename_layout);
            fbl2K.setTextColor(Color.parseColor("#4A72FF"));
            selFbl = "2K";
        } else if (id == R.id.tv_formatadd_fbl_480) {
            clearViewFbl();
            fbl480P.setBackgroundResource(R.drawable.select_rename_layout);
            fbl480P.setTextColor(Color.parseColor("#4A72FF"));
            selFbl = "480P";
        } else if (id == R.id.tv_formatadd_fbl_540) {
            clearViewFbl();
            fbl540P.setBackgroundResource(R.drawable.select_rename_layout);
            fbl540P.setTextColor(Color.parseColor("#4A72FF"));
            selFbl = "540P";
        } else if (id == R.id.tv_formatadd_fbl_720) {
            clearViewFbl();
            fbl720P.setBackgroundResource(R.drawable.select_rename_layout);
            fbl720P.setTextColor(Color.parseColor("#4A72FF"));
            selFbl = "720P";
        } else if (id == R.id.tv_format_ml_sel) {
            myMlDialog.show();
        } else if (id == R.id.tv_list_dialog_ml_cancel) {
            myMlDialog.dismiss();
        } else if (id == R.id.tv_list_dialog_ml_true) {
            // Copies the pending bitrate label to the page; getMl turns it into a factor only when
            // conversion starts.
            myMlDialog.dismiss();
            mDataBinding.tvFormatMl.setText(selMl);
        } else if (id == R.id.tv_formatadd_ml_250) {
            clearViewMl();
            ml250.setBackgroundResource(R.drawable.select_rename_layout);
            ml250.setTextColor(Color.parseColor("#4A72FF"));
            selMl = "250kbps";
        } else if (id == R.id.tv_formatadd_ml_2000) {
            clearViewMl();
            ml2000.setBackgroundResource(R.drawable.select_rename_layout);
            ml2000.setTextColor(Color.parseColor("#4A72FF"));
            selMl = "2000kbps";
        } else if (id == R.id.tv_formatadd_ml_5000) {
            clearViewMl();
            ml5000.setBackgroundResource(R.drawable.select_rename_layout);
            ml5000.setTextColor(Color.parseColor("#4A72FF"));
            selMl = "5000kbps";
        } else if (id == R.id.tv_formatadd_ml_8000) {
            clearViewMl();
            ml8000.setBackgroundResource(R.drawable.select_rename_layout);
            ml8000.setTextColor(Color.parseColor("#4A72FF"));
            selMl = "8000kbps";
        } else if (id == R.id.tv_format_zl_sel) {
            myZlDialog.show();
        } else if (id == R.id.tv_list_dialog_zl_cancel) {
            myZlDialog.dismiss();
        } else if (id == R.id.tv_list_dialog_zl_true) {
            myZlDialog.dismiss();
            // The fps label is shown on the page, but none of the conversion methods in this class
            // reads selZl.
            mDataBinding.tvFormatZl.setText(selZl);
        } else if (id == R.id.tv_formatadd_zl_80) {
            clearViewZl();
            zl80.setBackgroundResource(R.drawable.select_rename_layout);
            zl80.setTextColor(Color.parseColor("#4A72FF"));
            selZl = "80fps";
        } else if (id == R.id.tv_formatadd_zl_50) {
            clearViewZl();
            zl50.setBackgroundResource(R.drawable.select_rename_layout);
            zl50.setTextColor(Color.parseColor("#4A72FF"));
            selZl = "50fps";
        } else if (id == R.id.tv_formatadd_zl_40) {
            clearViewZl();
            zl40.setBackgroundResource(R.drawable.select_rename_layout);
            zl40.setTextColor(Color.parseColor("#4A72FF"));
            selZl = "40fps";
        } else if (id == R.id.tv_formatadd_zl_30) {
            clearViewZl();
            zl30.setBackgroundResource(R.drawable.select_rename_layout);
            zl30.setTextColor(Color.parseColor("#4A72FF"));
            selZl = "30fps";
        } else if (id == R.id.tv_formatadd_zl_20) {
            clearViewZl();
            zl20.setBackgroundResource(R.drawable.select_rename_layout);
            zl20.setTextColor(Color.parseColor("#4A72FF"));
            selZl = "20fps";
        }
    }

    /**
     * Gives every size option the dimmed text and unselected shape. It depends on fblDialog having
     * assigned these views.
     */
    private void clearViewFbl() {
        fbl2K.setTextColor(Color.parseColor("#50FFFFFF"));
        fbl1080P.setTextColor(Color.parseColor("#50FFFFFF"));
        fbl720P.setTextColor(Color.parseColor("#50FFFFFF"));
        fbl540P.setTextColor(Color.parseColor("#50FFFFFF"));
        fbl480P.setTextColor(Color.parseColor("#50FFFFFF"));
        fbl2K.setBackgroundResource(R.drawable.select_rename_layout_shape);
        fbl1080P.setBackgroundResource(R.drawable.select_rename_layout_shape);
        fbl720P.setBackgroundResource(R.drawable.select_rename_layout_shape);
        fbl540P.setBackgroundResource(R.drawable.select_rename_layout_shape);
        fbl480P.setBackgroundResource(R.drawable.select_rename_layout_shape);
    }

    /**
     * Same reset for the five format options; it needs formatDialog to have run first.
     */
    private void clearViewFormat() {
        formatMp4.setTextColor(Color.parseColor("#50FFFFFF"));
        formatAvi.setTextColor(Color.parseColor("#50FFFFFF"));
        formatMkv.setTextColor(Color.parseColor("#50FFFFFF"));
        formatMov.setTextColor(Color.parseColor("#50FFFFFF"));
        format3gp.setTextColor(Color.parseColor("#50FFFFFF"));
        formatMp4.setBackgroundResource(R.drawable.select_rename_layout_shape);
        formatAvi.setBackgroundResource(R.drawable.select_rename_layout_shape);
        formatMkv.setBackgroundResource(R.drawable.select_rename_layout_shape);
        formatMov.setBackgroundResource(R.drawable.select_rename_layout_shape);
        format3gp.setBackgroundResource(R.drawable.select_rename_layout_shape);
    }

    /**
     * Same reset for the four bitrate options built by mlDialog.
     */
    private void clearViewMl() {
        ml250.setTextColor(Color.parseColor("#50FFFFFF"));
        ml2000.setTextColor(Color.parseColor("#50FFFFFF"));
        ml5000.setTextColor(Color.parseColor("#50FFFFFF"));
        ml8000.setTextColor(Color.parseColor("#50FFFFFF"));
        ml250.setBackgroundResource(R.drawable.select_rename_layout_shape);
        ml2000.setBackgroundResource(R.drawable.select_rename_layout_shape);
        ml5000.setBackgroundResource(R.drawable.select_rename_layout_shape);
        ml8000.setBackgroundResource(R.drawable.select_rename_layout_shape);
    }

    /**
     * Same reset for the five fps options built by zlDialog.
     */
    private void clearViewZl() {
        zl80.setTextColor(Color.parseColor("#50FFFFFF"));
        zl50.setTextColor(Color.parseColor("#50FFFFFF"));
        zl40.setTextColor(Color.parseColor("#50FFFFFF"));
        zl30.setTextColor(Color.parseColor("#50FFFFFF"));
        zl20.setTextColor(Color.parseColor("#50FFFFFF"));
        zl80.setBackgroundResource(R.drawable.select_rename_layout_shape);
        zl50.setBackgroundResource(R.drawable.select_rename_layout_shape);
        zl40.setBackgroundResource(R.drawable.select_rename_layout_shape);
        zl30.setBackgroundResource(R.drawable.select_rename_layout_shape);
        zl20.setBackgroundResource(R.drawable.select_rename_layout_shape);
    }

    private void zlDialog() {
        // Inflates the fps options into a bottom-anchored dialog as wide as the screen. Cancel,
        // confirm and every option report back to this activity.
        myZlDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_list_zl, null);
        myZlDialog.setContentView(inflate);
        // The back key dismisses it the way cancel does, leaving the page label unchanged.
        myZlDialog.setCancelable(true);
        Window window = myZlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The window attributes are read, given the full display width in pixels, and written
        // back; the edit takes effect only through setAttributes.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
        TextView tvListDialogZlCancel = inflate.findViewById(R.id.tv_list_dialog_zl_cancel);
        TextView tvListDialogZlTrue = inflate.findViewById(R.id.tv_list_dialog_zl_true);
        zl80 = inflate.findViewById(R.id.tv_formatadd_zl_80);
        zl50 = inflate.findViewById(R.id.tv_formatadd_zl_50);
        zl40 = inflate.findViewById(R.id.tv_formatadd_zl_40);
        zl30 = inflate.findViewById(R.id.tv_formatadd_zl_30);
        zl20 = inflate.findViewById(R.id.tv_formatadd_zl_20);
        tvListDialogZlCancel.setOnClickListener(this);
        tvListDialogZlTrue.setOnClickListener(this);
        zl80.setOnClickListener(this);
        zl50.setOnClickListener(this);
        zl40.setOnClickListener(this);
        zl30.setOnClickListener(this);
        zl20.setOnClickListener(this);
    }

    private void mlDialog() {
        // Same construction for the bitrate dialog, whose four options map to the factors in
        // getMl.
        myMlDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_list_ml, null);
        myMlDialog.setContentView(inflate);
        myMlDialog.setCancelable(true);
        Window window = myMlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
        TextView tvListDialogMlCancel = inflate.findViewById(R.id.tv_list_dialog_ml_cancel);
        TextView tvListDialogMlTrue = inflate.findViewById(R.id.tv_list_dialog_ml_true);
        ml250 = inflate.findViewById(R.id.tv_formatadd_ml_250);
        ml2000 = inflate.findViewById(R.id.tv_formatadd_ml_2000);
        ml5000 = inflate.findViewById(R.id.tv_formatadd_ml_5000);
        ml8000 = inflate.findViewById(R.id.tv_formatadd_ml_8000);
        tvListDialogMlCancel.setOnClickListener(this);
        tvListDialogMlTrue.setOnClickListener(this);
        ml250.setOnClickListener(this);
        ml2000.setOnClickListener(this);
        ml5000.setOnClickListener(this);
        ml8000.setOnClickListener(this);
    }

    private void fblDialog() {
        // Same construction for the size dialog, whose five options map to the scale factors in
        // getFbl.
        myFblDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_list_fbl, null);
        myFblDialog.setContentView(inflate);
        myFblDialog.setCancelable(true);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
        TextView tvListDialogFblCancel = inflate.findViewById(R.id.tv_list_dialog_fbl_cancel);
        TextView tvListDialogFblTrue = inflate.findViewById(R.id.tv_list_dialog_fbl_true);
        fbl2K = inflate.findViewById(R.id.tv_formatadd_fbl_2K);
        fbl1080P = inflate.findViewById(R.id.tv_formatadd_fbl_1080);
        fbl720P = inflate.findViewById(R.id.tv_formatadd_fbl_720);
        fbl540P = inflate.findViewById(R.id.tv_formatadd_fbl_540);
        fbl480P = inflate.findViewById(R.id.tv_formatadd_fbl_480);
        tvListDialogFblCancel.setOnClickListener(this);
        tvListDialogFblTrue.setOnClickListener(this);
        fbl2K.setOnClickListener(this);
        fbl1080P.setOnClickListener(this);
        fbl720P.setOnClickListener(this);
        fbl540P.setOnClickListener(this);
        fbl480P.setOnClickListener(this);
    }

    private void formatDialog() {
        // Same construction for the format dialog, whose five options map to the VideoFormat
        // suffixes in getFormat.
        myFormatDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_list_format, null);
        myFormatDialog.setContentView(inflate);
        myFormatDialog.setCancelable(true);
        Window window = myFormatDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
        TextView tvListDialogFormatCancel = inflate.findViewById(R.id.tv_list_dialog_format_cancel);
        TextView tvListDialogFormatTrue = inflate.findViewById(R.id.tv_list_dialog_format_true);
        formatMp4 = inflate.findViewById(R.id.tv_formatadd_mp4);
        formatAvi = inflate.findViewById(R.id.tv_formatadd_avi);
        formatMkv = inflate.findViewById(R.id.tv_formatadd_mkv);
        format3gp = inflate.findViewById(R.id.tv_formatadd_3gp);
        formatMov = inflate.findViewById(R.id.tv_formatadd_mov);
        tvListDialogFormatCancel.setOnClickListener(this);
        tvListDialogFormatTrue.setOnClickListener(this);
        formatMp4.setOnClickListener(this);
        formatAvi.setOnClickListener(this);
        formatMkv.setOnClickListener(this);
        format3gp.setOnClickListener(this);
        formatMov.setOnClickListener(this);
    }

    private void renameDialog() {
        // Same bottom dialog for renaming. Only the text field is kept as a field, because only it
        // is read later.
        myRenameDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_format, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
        TextView tvRenameDialogCancel = inflate.findViewById(R.id.tv_rename_dialog_cancel);
        TextView tvRenameDialogOk = inflate.findViewById(R.id.tv_rename_dialog_ok);
        dialogRename = inflate.findViewById(R.id.et_rename_dialog_title);
        tvRenameDialogCancel.setOnClickListener(this);
        tvRenameDialogOk.setOnClickListener(this);
    }

    // Accessors used by the callback classes of this package.
    public static String getNewName(VideoFormatActivity activity) {
        // Returns null before the rename dialog has been confirmed.
        return activity.newName;
    }

    /**
     * Must run before startConv, or getMl scales 0.
     */
    public static void setOriVideoBitrate(VideoFormatActivity activity, int oriVideoBitrate) {
        activity.mOriVideoBitrate = oriVideoBitrate;
    }

    /**
     * comVideo reads these values once per conversion, so a later call only affects the next run.
     */
    public static void setOriVideoSize(VideoFormatActivity activity, int width, int height) {
        activity.videoWidth = width;
        activity.videoHeight = height;
    }

    /**
     * Storing a path here lets the play button open the preview.
     */
    public static void setNewVideoPath(VideoFormatActivity activity, String newVideoPath) {
        activity.newVideoPath = newVideoPath;
    }

    /**
     * Static entry point that runs the save task on the given activity.
     */
    public static void startSaveVideo(VideoFormatActivity activity, String pathHead, String newName) {
        activity.saveVideo(pathHead, newName);
    }

    private void saveVideo(String pathHead, String newName) {
        // The save callback takes the name before the path head, the reverse of this method's
        // parameter order.
        RxUtil.create(new VideoFormatSaveCallback(this, newName, pathHead));
    }

    /**
     * Checks run in the order format, name, then the three settings, and only the first missing
     * value gets a toast.
     */
    private void startConv() {
        if (TextUtils.isEmpty(selFormat)) {
            ToastUtils.showShort(R.string.add_format);
            return;
        }
        if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.input_new_name);
            return;
        }
        if (TextUtils.isEmpty(selFbl)) {
            ToastUtils.showShort(R.string.setting_fbl);
            return;
        }
        if (TextUtils.isEmpty(selMl)) {
            ToastUtils.showShort(R.string.setting_ml);
            return;
        }
        if (TextUtils.isEmpty(selZl)) {
            ToastUtils.showShort(R.string.setting_zl);
            return;
        }
        // The convert button is disabled before compression starts, so another tap cannot launch a
        // second job.
        mDataBinding.tvFormatSz.setEnabled(false);
        // Trace: 720P and 2000kbps on a 1920x1080 source with bitrate 4,000,000 give scale 0.6,
        // bitrate 2,400,000 and an output of 1152x648.
        float fbl = getFbl();
        int ml = getMl();
        String format = getFormat();
        comVideo(fbl, ml, format);
    }

    /**
     * Maps the chosen label to a VideoFormat suffix; any unmatched value falls back to the MP4
     * suffix. startConv makes sure the label is not empty.
     */
    private String getFormat() {
        String suffix = VideoFormat.MP4.getSuffix();
        if (selFormat.equals("mp4")) {
            suffix = VideoFormat.MP4.getSuffix();
        } else if (selFormat.equals("avi")) {
            suffix = VideoFormat.AVI.getSuffix();
        } else if (selFormat.equals("mkv")) {
            suffix = VideoFormat.MKV.getSuffix();
        } else if (selFormat.equals("3gp")) {
            suffix = VideoFormat.THREE_GP.getSuffix();
        } else if (selFormat.equals("mov")) {
            suffix = VideoFormat.MOV.getSuffix();
        }
        return suffix;
    }

    private int getMl() {
        // Scales the source bitrate by a factor tied to the label instead of using the label's
        // number: 250kbps keeps 40%, 2000kbps 60%, 5000kbps 80% and 8000kbps 100%. For example, a
        // source of 3,000,000 with the default 5000kbps gives 2,400,000; the cast drops any
        // fraction.
        float mlData = 1.0f;
        if (selMl.equals("250kbps")) {
            mlData = 0.4f;
        }else if (selMl.equals("2000kbps")) {
            mlData = 0.6f;
        }else if (selMl.equals("5000kbps")) {
            mlData = 0.8f;
        }else if (selMl.equals("8000kbps")) {
            mlData = 1.0f;
        }
        int newVideoBitrate = (int)(mOriVideoBitrate * mlData);
        return newVideoBitrate;
    }

    private float getFbl() {
        // Returns a factor applied to both source dimensions, not a target resolution: 2K keeps
        // full size, 1080P gives 0.8, 720P 0.6, 540P 0.5 and 480P 0.4. Any other value keeps 1.0.
        // For example, the default 1080P on a 1280x720 source gives 1024x576.
        float fblData = 1.0f;
        if (selFbl.equals("2K")) {
            fblData = 1.0f;
        }else if (selFbl.equals("1080P")) {
            fblData = 0.8f;
        }else if (selFbl.equals("720P")) {
            fblData = 0.6f;
        }else if (selFbl.equals("540P")) {
            fblData = 0.5f;
        }else if (selFbl.equals("480P")) {
            fblData = 0.4f;
        }
        return fblData;
    }

    // Compresses the source video into a newly generated work file.
    private void comVideo(float scale, int bitrate, String suffix) {
        // The cast truncates, so 1001 wide at 0.5 becomes 500, not 501.
        int outWidth = (int) (videoWidth * scale);
        int outHeight = (int) (videoHeight * scale);
        VideoEditor videoEditor = VideoConvertHelper.instance;
        // The suffix from getFormat reaches the job only through this callback; the compress call
        // itself receives no format.
        ConvertCallback convertCallback = new ConvertCallback(this, suffix, 23);
        // The output goes to a work path that WorkPathUtil builds from the source path, not to
        // newName; the chosen name is offered to the callbacks through getNewName.
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // The listener carries the editor, the callback and outPath, so any work on the compressed
        // file starts from there.
        EpEditor.videoCompress(videoPath, outPath, outWidth, outHeight, bitrate, new CompressListener(21, videoEditor, convertCallback, outPath));
    }
}
