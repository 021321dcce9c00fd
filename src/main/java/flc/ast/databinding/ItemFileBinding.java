/*
 * Exposes typed references to the item_file layout: a RoundImageView, a second ImageView, a
 * StkLinearLayout and three TextViews. Each static bind or inflate overload without a component
 * argument fills in the default component, then reaches the library's bind or inflateInternal with
 * R.layout.item_file. A subclass built by the library passes the located views to the constructor,
 * which stores each of them once in a final field.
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
import stark.common.basic.view.container.StkLinearLayout;

import uurgt.shipin.bofang.R;

public abstract class ItemFileBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivFileImage;
    @NonNull
    public final ImageView ivFileSelect;
    /**
     * Unlike the item's root, this container has an id, so it is exposed as a field here.
     */
    @NonNull
    public final StkLinearLayout llFile;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvFileSize;
    @NonNull
    public final TextView tvFileTime;

    /**
     * There is no included binding, so nothing is registered as contained. _localFieldCount only
     * sizes the observed slots for whichever subclass calls this constructor.
     */
    public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivFileImage, ImageView ivFileSelect, StkLinearLayout llFile, TextView tvFileName, TextView tvFileSize, TextView tvFileTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFileImage = ivFileImage;
        this.ivFileSelect = ivFileSelect;
        this.llFile = llFile;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvFileTime = tvFileTime;
    }

    /**
     * Binds an already inflated item view, using the default component.
     */
    public static ItemFileBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id lets the library confirm that the view was inflated from item_file, and
        // the result is cast to this type.
        return (ItemFileBinding) bind(component, root, R.layout.item_file);
    }

    @Deprecated
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to the given parent right away.
        return inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a hierarchy.
        return inflateInternal(inflater, R.layout.item_file, null, false, component);
    }
}
