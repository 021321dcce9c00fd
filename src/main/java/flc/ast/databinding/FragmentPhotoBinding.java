/*
 * Exposes typed references to the fragment_photo layout: a RelativeLayout used when there is no
 * data and a StkRecycleView list. Each static bind or inflate overload without a component
 * argument fills in the default component, then calls the library's bind or inflateInternal with
 * R.layout.fragment_photo. The constructor receives the views a subclass has already located, and
 * stores each of them once in a final field.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

import uurgt.shipin.bofang.R;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlNotData;
    @NonNull
    public final StkRecycleView rvPhoto;

    /**
     * There is no included binding here, so nothing is registered as contained and the subclass
     * reserves zero observed slots.
     */
    public FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlNotData, StkRecycleView rvPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlNotData = rlNotData;
        this.rvPhoto = rvPhoto;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static FragmentPhotoBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhotoBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id lets the library confirm that the view's tag belongs to fragment_photo,
        // and the result is cast to this type.
        return (FragmentPhotoBinding) bind(component, root, R.layout.fragment_photo);
    }

    @Deprecated
    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to the given parent at once.
        return inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view stays detached until the caller adds it.
        return inflateInternal(inflater, R.layout.fragment_photo, null, false, component);
    }
}
