/*
 * Declares the view fields for the activity_video_music layout and the static bind and inflate
 * entry points that build them. Each overload passes R.layout.activity_video_music to the base
 * class's bind or inflateInternal. That call returns the concrete subclass,
 * ActivityVideoMusicBindingImpl, which hands the located views to this class's constructor. The
 * included top bar is held as its own ItemTopPartBinding rather than as a plain view.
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

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public abstract class ActivityVideoMusicBinding extends ViewDataBinding {

  /**
   * Binding of the included item_top_part layout; the views inside the top bar are reached through
   * it.
   */
  @NonNull
  public final ItemTopPartBinding icVideoTailorTop;

  @NonNull
  public final ImageView ivVideoMusicPlay;

  @NonNull
  public final StkRelativeLayout rlMusicContainer;

  @NonNull
  public final StkRecycleView rvVideoMusic;

  @NonNull
  public final TextView tvVideoMusicTime;

  @NonNull
  public final VideoView videoViewMusic;

  /**
   * The views arrive already located, and _localFieldCount tells the base class how many
   * observable slots to track.
   */
  public ActivityVideoMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartBinding icVideoTailorTop, ImageView ivVideoMusicPlay,
      StkRelativeLayout rlMusicContainer, StkRecycleView rvVideoMusic,
      TextView tvVideoMusicTime, VideoView videoViewMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icVideoTailorTop = icVideoTailorTop;
    // Registers the included binding as contained by this one, so it has to run after the field is
    // assigned or null would be registered.
    setContainedBinding(this.icVideoTailorTop);
    this.ivVideoMusicPlay = ivVideoMusicPlay;
    this.rlMusicContainer = rlMusicContainer;
    this.rvVideoMusic = rvVideoMusic;
    this.tvVideoMusicTime = tvVideoMusicTime;
    this.videoViewMusic = videoViewMusic;
  }

  public static ActivityVideoMusicBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one was set app-wide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class from the layout id, so the cast holds only for a view
    // inflated from activity_video_music.
    return (ActivityVideoMusicBinding)bind(component, view, R.layout.activity_video_music);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_video_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself, for example through setContentView.
    return inflateInternal(inflater, R.layout.activity_video_music, null, false, component);
  }
}
