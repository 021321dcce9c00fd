/*
 * Exposes typed references to the views of the fragment_edit layout: an included top bar binding,
 * four image views and a container layout. Each static bind or inflate overload without a
 * component argument fills in the app-wide default component. Each then ends in the data binding
 * library's bind or inflateInternal call with R.layout.fragment_edit. The library then builds a
 * subclass such as FragmentEditBindingImpl, whose constructor fills these final fields. The top
 * bar is registered as a contained binding, so its rebinds are coordinated through this parent.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public abstract class FragmentEditBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartBinding icEditTop;
    @NonNull
    public final ImageView ivVideoMusic;
    @NonNull
    public final ImageView ivVideoSpeed;
    @NonNull
    public final ImageView ivVideoSplit;
    @NonNull
    public final ImageView ivVideoTailor;
    @NonNull
    public final StkRelativeLayout rlEditContainer;

    /**
     * Every view field is final and assigned once here. _localFieldCount tells the base class how
     * many observed slots to reserve, and the subclass passes 1 for the top bar.
     */
    public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTopPartBinding icEditTop, ImageView ivVideoMusic, ImageView ivVideoSpeed, ImageView ivVideoSplit, ImageView ivVideoTailor, StkRelativeLayout rlEditContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icEditTop = icEditTop;
        // Registering the included binding as contained makes this binding its parent, so rebind
        // requests from the top bar are routed through this binding.
        setContainedBinding(this.icEditTop);
        this.ivVideoMusic = ivVideoMusic;
        this.ivVideoSpeed = ivVideoSpeed;
        this.ivVideoSplit = ivVideoSplit;
        this.ivVideoTailor = ivVideoTailor;
        this.rlEditContainer = rlEditContainer;
    }

    /**
     * Wraps a view that is already inflated, using the default component because none is supplied.
     */
    public static FragmentEditBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id lets the library check that the view was inflated from fragment_edit
        // before it builds the binding, and the result is cast to this type.
        return (FragmentEditBinding) bind(component, root, R.layout.fragment_edit);
    }

    /**
     * Inflates fragment_edit under the given parent, and attachToRoot decides whether the new view
     * is added to that parent at once.
     */
    @Deprecated
    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return inflateInternal(inflater, R.layout.fragment_edit, null, false, component);
    }
}
