/*
 * Declares the binding for the item_video_style layout, holding its four child views as final
 * fields set once by the constructor. The static factories either inflate the layout or attach to
 * an existing view. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated component-taking versions, which hand the layout id to
 * ViewDataBinding so the matching concrete binding is built.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

import uurgt.shipin.bofang.R;

public abstract class ItemVideoStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RoundImageView ivVideoImage;
    @NonNull
    public final TextView tvVideoTime;

    /**
     * The local field count goes to ViewDataBinding, which uses it to size its table of observed
     * fields; the view arguments are stored as given.
     */
    public ItemVideoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivPlay, RoundImageView ivVideoImage, TextView tvVideoTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivPlay = ivPlay;
        this.ivVideoImage = ivVideoImage;
        this.tvVideoTime = tvVideoTime;
    }

    public static ItemVideoStyleBinding bind(@NonNull View view) {
        // Uses the process-wide default component, so views bound this way share whatever
        // component DataBindingUtil holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding picks the binding class registered for R.layout.item_video_style; the
        // cast holds only if the view was inflated from that layout.
        return (ItemVideoStyleBinding) ViewDataBinding.bind(component, view, R.layout.item_video_style);
    }

    @Deprecated
    @NonNull
    public static ItemVideoStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only to build layout params, and the returned
        // binding's root is left detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_style, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout params from a container, and the caller must add
        // it to a container later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_style, null, false, component);
    }
}
