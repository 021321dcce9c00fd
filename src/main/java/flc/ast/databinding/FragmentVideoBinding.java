/*
 * Exposes the two views of the video list page, plus static helpers that produce the binding
 * either from an existing view or by inflating fragment_video. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads that take one.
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

/**
 * Binding for the fragment_video layout, holding rlNotData and rvVideo. The helpers below cast a
 * generic result to this type, so their layout id must stay fragment_video.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlNotData;
    @NonNull
    public final StkRecycleView rvVideo;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, so the subclass decides how many
     * observed fields it has.
     */
    public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlNotData, StkRecycleView rvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlNotData = rlNotData;
        this.rvVideo = rvVideo;
    }

    /**
     * Used for a view that was already inflated elsewhere; no inflation happens on this path.
     */
    public static FragmentVideoBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoBinding bind(@NonNull View root, @Nullable Object component) {
        return (FragmentVideoBinding) bind(component, root, R.layout.fragment_video);
    }

    @Deprecated
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, created with the given
        // component.
        return inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller attaches the returned root
        // itself.
        return inflateInternal(inflater, R.layout.fragment_video, null, false, component);
    }
}
