/*
 * Exposes typed references to the item_edit_list layout: a RoundImageView and two TextViews. Each
 * static bind or inflate overload without a component argument uses the default component, then
 * calls the library's bind or inflateInternal with R.layout.item_edit_list. A subclass that has
 * located the views passes them to the constructor, which stores each in a final field.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

import uurgt.shipin.bofang.R;

public abstract class ItemEditListBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivEditImage;
    @NonNull
    public final TextView tvEditName;
    @NonNull
    public final TextView tvEditTime;

    /**
     * No included binding exists, so nothing is registered as contained and the subclass reserves
     * zero observed slots.
     */
    public ItemEditListBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivEditImage, TextView tvEditName, TextView tvEditTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditImage = ivEditImage;
        this.tvEditName = tvEditName;
        this.tvEditTime = tvEditTime;
    }

    /**
     * Binds an already inflated item view, using the default component.
     */
    public static ItemEditListBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEditListBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id lets the library verify that the view belongs to item_edit_list, and the
        // result is cast to this type.
        return (ItemEditListBinding) bind(component, root, R.layout.item_edit_list);
    }

    @Deprecated
    @NonNull
    public static ItemEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses whether the new item view is added to the given parent immediately.
        return inflateInternal(inflater, R.layout.item_edit_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEditListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned view stays detached until the caller adds it.
        return inflateInternal(inflater, R.layout.item_edit_list, null, false, component);
    }
}
