/*
 * Gives typed access to the eleven views of activity_file. One is the included top bar binding;
 * the rest are containers, a recycler list and four text views. Each static bind or inflate method
 * reaches the base class's bind or inflateInternal with R.layout.activity_file, and the forms
 * without a component argument use DataBindingUtil's default. The constructor stores the views in
 * parameter order and registers the included binding as its child.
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

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public abstract class ActivityFileBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ItemTopPartBinding icFileTop;

  @NonNull
  public final StkLinearLayout llFileBottom;

  @NonNull
  public final StkRelativeLayout rlFileTitle;

  @NonNull
  public final StkRelativeLayout rlFileTop;

  @NonNull
  public final StkRelativeLayout rlNotData;

  @NonNull
  public final StkRecycleView rvFile;

  @NonNull
  public final TextView tvFileCancel;

  @NonNull
  public final TextView tvFileDelete;

  @NonNull
  public final TextView tvFileRemove;

  @NonNull
  public final TextView tvFileSelectAll;

  /**
   * _localFieldCount goes to the base class for observer bookkeeping; the concrete subclass passes
   * 1, for the included binding.
   */
  public ActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ItemTopPartBinding icFileTop, StkLinearLayout llFileBottom,
      StkRelativeLayout rlFileTitle, StkRelativeLayout rlFileTop, StkRelativeLayout rlNotData,
      StkRecycleView rvFile, TextView tvFileCancel, TextView tvFileDelete, TextView tvFileRemove,
      TextView tvFileSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icFileTop = icFileTop;
    // Links the child to this binding, so a rebind the child requests is routed through this one.
    setContainedBinding(this.icFileTop);
    this.llFileBottom = llFileBottom;
    this.rlFileTitle = rlFileTitle;
    this.rlFileTop = rlFileTop;
    this.rlNotData = rlNotData;
    this.rvFile = rvFile;
    this.tvFileCancel = tvFileCancel;
    this.tvFileDelete = tvFileDelete;
    this.tvFileRemove = tvFileRemove;
    this.tvFileSelectAll = tvFileSelectAll;
  }

  public static ActivityFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_file; the layout
    // id decides the binding class.
    return (ActivityFileBinding)bind(component, view, R.layout.activity_file);
  }

  @Deprecated
  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_file and wraps the new tree in its binding; attachToRoot decides whether
    // the tree is added to root.
    return inflateInternal(inflater, R.layout.activity_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return inflateInternal(inflater, R.layout.activity_file, null, false, component);
  }
}
