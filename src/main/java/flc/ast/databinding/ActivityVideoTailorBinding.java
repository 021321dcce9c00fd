/*
 * Declares the view fields for the activity_video_tailor layout and the static bind and inflate
 * entry points that build them. Every overload ends in the base bind or inflateInternal with
 * R.layout.activity_video_tailor. ActivityVideoTailorBindingImpl supplies the located views to
 * this constructor. The screen holds a video view, a ScrollClipVideoTrackView track, start, end
 * and elapsed time labels, a play image, and the included top bar binding.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public abstract class ActivityVideoTailorBinding extends ViewDataBinding {

  @NonNull
  public final ScrollClipVideoTrackView bottomTrackView;

  /**
   * Binding of the included item_top_part layout; the views of the top bar are accessed through
   * it.
   */
  @NonNull
  public final ItemTopPartBinding icTailorTop;

  @NonNull
  public final ImageView ivVideoTailorPlay;

  @NonNull
  public final StkRelativeLayout rlTailorContainer;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvVideoTailorTime;

  @NonNull
  public final VideoView videoViewTailor;

  /**
   * tvTimeEnd and tvTimeStart are adjacent TextView parameters, so swapping them at a call site
   * compiles and silently swaps the labels.
   */
  public ActivityVideoTailorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollClipVideoTrackView bottomTrackView, ItemTopPartBinding icTailorTop,
      ImageView ivVideoTailorPlay, StkRelativeLayout rlTailorContainer, TextView tvTimeEnd,
      TextView tvTimeStart, TextView tvVideoTailorTime, VideoView videoViewTailor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTrackView = bottomTrackView;
    this.icTailorTop = icTailorTop;
    // Registers icTailorTop as a contained binding, which must follow the field assignment so that
    // a non-null object is registered.
    setContainedBinding(this.icTailorTop);
    this.ivVideoTailorPlay = ivVideoTailorPlay;
    this.rlTailorContainer = rlTailorContainer;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvVideoTailorTime = tvVideoTailorTime;
    this.videoViewTailor = videoViewTailor;
  }

  public static ActivityVideoTailorBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which is null unless one was configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTailorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding class by layout id, so the cast succeeds only for a view
    // from activity_video_tailor.
    return (ActivityVideoTailorBinding)bind(component, view, R.layout.activity_video_tailor);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_video_tailor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, leaving the caller to attach the returned root.
    return inflateInternal(inflater, R.layout.activity_video_tailor, null, false, component);
  }
}
