/*
 * Exposes typed references to the fragment_play layout: an included top bar binding, a container
 * layout, and a TabLayout paired with a ViewPager. Each static bind or inflate overload without a
 * component argument fills in the default component, then reaches the library's bind or
 * inflateInternal with R.layout.fragment_play. A subclass fills the final fields through the
 * constructor. The top bar is registered as a contained binding so that its rebinds go through
 * this binding.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public abstract class FragmentPlayBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartBinding icPlayTop;
    @NonNull
    public final StkRelativeLayout rlContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The views are stored once in final fields. _localFieldCount sizes the observed slots, and
     * the subclass passes 1, which holds the top bar.
     */
    public FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTopPartBinding icPlayTop, StkRelativeLayout rlContainer, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icPlayTop = icPlayTop;
        // This makes this binding the parent of the top bar, so the top bar's rebind requests are
        // routed through here.
        setContainedBinding(this.icPlayTop);
        this.rlContainer = rlContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static FragmentPlayBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlayBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id lets the library check that the view came from fragment_play, and the
        // result is cast to this type.
        return (FragmentPlayBinding) bind(component, root, R.layout.fragment_play);
    }

    @Deprecated
    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to the given parent immediately.
        return inflateInternal(inflater, R.layout.fragment_play, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view.
        return inflateInternal(inflater, R.layout.fragment_play, null, false, component);
    }
}
