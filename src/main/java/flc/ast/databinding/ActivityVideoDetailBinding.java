/*
 * Holds typed references to the views of the activity_video_detail layout: the
 * StandardGSYVideoPlayer and its StkRelativeLayout container. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_video_detail, and the bind overloads end
 * in ViewDataBinding.bind. Overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer gsyVv;

  @NonNull
  public final StkRelativeLayout rlDetailVideoContainer;

  /**
   * The subclass passes the player first and the container second. Swapping the order would not
   * compile, because the two parameter types differ.
   */
  public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer gsyVv, StkRelativeLayout rlDetailVideoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVv = gsyVv;
    this.rlDetailVideoContainer = rlDetailVideoContainer;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through a null root and attachToRoot false in the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before the binding is returned.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_video_detail layout for the later cast to
   * hold.
   */
  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that bind creates for the view.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
