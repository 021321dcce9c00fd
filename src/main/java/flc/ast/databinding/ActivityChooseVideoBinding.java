/*
 * Gives typed access to the views of activity_choose_video: the included top bar binding, an
 * image, a relative container and a recycler list. Every static bind or inflate method ends in the
 * base class's bind or inflateInternal with R.layout.activity_choose_video. The forms without a
 * component argument supply DataBindingUtil's default one. The constructor only stores the views
 * it receives and registers the included binding as a child.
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

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public abstract class ActivityChooseVideoBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopPartBinding icChooseTop;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRecycleView rvVideoBase;

  public ActivityChooseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartBinding icChooseTop, ImageView ivNoPermission, StkRelativeLayout rlContainer,
      StkRecycleView rvVideoBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icChooseTop = icChooseTop;
    // Registering the child makes its pending bindings and lifecycle owner follow this binding.
    setContainedBinding(this.icChooseTop);
    this.ivNoPermission = ivNoPermission;
    this.rlContainer = rlContainer;
    this.rvVideoBase = rvVideoBase;
  }

  public static ActivityChooseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build or fetch for this view, which is
    // what makes the cast hold.
    return (ActivityChooseVideoBinding)bind(component, view, R.layout.activity_choose_video);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_choose_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflater cannot apply the root's layout params, so the caller attaches
    // the view later.
    return inflateInternal(inflater, R.layout.activity_choose_video, null, false, component);
  }
}
