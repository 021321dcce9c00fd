/*
 * Declares the view fields for the activity_video_preview layout and the static bind and inflate
 * entry points that build them. Each overload passes R.layout.activity_video_preview to the base
 * class's bind or inflateInternal. That call returns ActivityVideoPreviewBindingImpl, which fills
 * this constructor with the located views. Besides the video view and its time label, the screen
 * exposes a seek bar, two image buttons and the included top bar binding.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {

  /**
   * Binding of the included item_top_part layout, through which the views of the top bar are
   * reached.
   */
  @NonNull
  public final ItemTopPartBinding icVideoTailorTop;

  @NonNull
  public final ImageView ivTailorSave;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final StkRelativeLayout rlPreviewContainer;

  @NonNull
  public final AppCompatSeekBar sbResolution;

  @NonNull
  public final TextView tvVideoPreviewTime;

  @NonNull
  public final VideoView videoViewPreview;

  /**
   * The two ImageView parameters share a type, so nothing catches it if a caller swaps
   * ivTailorSave and ivVideoPlay.
   */
  public ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopPartBinding icVideoTailorTop, ImageView ivTailorSave, ImageView ivVideoPlay,
      StkRelativeLayout rlPreviewContainer, AppCompatSeekBar sbResolution,
      TextView tvVideoPreviewTime, VideoView videoViewPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icVideoTailorTop = icVideoTailorTop;
    // Registers the included binding as contained by this one, which requires the field to be
    // assigned first.
    setContainedBinding(this.icVideoTailorTop);
    this.ivTailorSave = ivTailorSave;
    this.ivVideoPlay = ivVideoPlay;
    this.rlPreviewContainer = rlPreviewContainer;
    this.sbResolution = sbResolution;
    this.tvVideoPreviewTime = tvVideoPreviewTime;
    this.videoViewPreview = videoViewPreview;
  }

  public static ActivityVideoPreviewBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, so the cast is valid only for a
    // view inflated from activity_video_preview.
    return (ActivityVideoPreviewBinding)bind(component, view, R.layout.activity_video_preview);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not yet in any hierarchy
    // and the caller must attach it.
    return inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
  }
}
