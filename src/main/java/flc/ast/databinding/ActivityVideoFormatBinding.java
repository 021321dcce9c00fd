/*
 * Keeps thirteen views, all @NonNull and final. Each of the five options has a StkLinearLayout
 * whose name ends in Sel and a TextView of the same name without it, e.g. tvFormatFblSel and
 * tvFormatFbl, so code that changes one option deals with both fields. tvFormatBf is an ImageView
 * despite its prefix, and tvFormatSz is the one TextView without a Sel partner.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binding for activity_video_format: back and preview buttons, the five option rows (name, format,
 * resolution, bitrate, frame rate) with their values, and the convert button.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTitleBack;
    @NonNull
    public final ImageView tvFormatBf;
    @NonNull
    public final StkLinearLayout tvFormatRenameSel;
    @NonNull
    public final StkLinearLayout tvFormatFormatSel;
    @NonNull
    public final StkLinearLayout tvFormatFblSel;
    @NonNull
    public final StkLinearLayout tvFormatMlSel;
    @NonNull
    public final StkLinearLayout tvFormatZlSel;
    @NonNull
    public final TextView tvFormatRename;
    @NonNull
    public final TextView tvFormatFormat;
    @NonNull
    public final TextView tvFormatFbl;
    @NonNull
    public final TextView tvFormatMl;
    @NonNull
    public final TextView tvFormatZl;
    @NonNull
    public final TextView tvFormatSz;

    /**
     * All five containers share one type and all six texts another, so a swapped argument
     * compiles; keep the order Rename, Format, Fbl, Ml, Zl in both groups.
     */
    public ActivityVideoFormatBinding(Object _bindingComponent, View _root, ImageView ivTitleBack, ImageView tvFormatBf,
            StkLinearLayout tvFormatRenameSel, StkLinearLayout tvFormatFormatSel, StkLinearLayout tvFormatFblSel,
            StkLinearLayout tvFormatMlSel, StkLinearLayout tvFormatZlSel, TextView tvFormatRename, TextView tvFormatFormat,
            TextView tvFormatFbl, TextView tvFormatMl, TextView tvFormatZl, TextView tvFormatSz) {
        // Zero local fields: nothing observable is watched, so the binding never rebinds from data
        // changes.
        super(_bindingComponent, _root, 0);
        this.ivTitleBack = ivTitleBack;
        this.tvFormatBf = tvFormatBf;
        this.tvFormatRenameSel = tvFormatRenameSel;
        this.tvFormatFormatSel = tvFormatFormatSel;
        this.tvFormatFblSel = tvFormatFblSel;
        this.tvFormatMlSel = tvFormatMlSel;
        this.tvFormatZlSel = tvFormatZlSel;
        this.tvFormatRename = tvFormatRename;
        this.tvFormatFormat = tvFormatFormat;
        this.tvFormatFbl = tvFormatFbl;
        this.tvFormatMl = tvFormatMl;
        this.tvFormatZl = tvFormatZl;
        this.tvFormatSz = tvFormatSz;
    }
}
