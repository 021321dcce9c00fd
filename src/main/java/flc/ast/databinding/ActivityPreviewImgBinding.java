/*
 * Abstract binding holder with two image views and a text view for one layout, all final and
 * assigned in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ImageView overlayImageView;

  public final TextView titleView;

  public ActivityPreviewImgBinding(DataBindingComponent component, View view,
      ImageView imageView, ImageView overlayImageView, TextView titleView) {
    // A local field count of 0 tells ViewDataBinding there are no observable fields to track.
    super((Object) component, view, 0);
    this.imageView = imageView;
    this.overlayImageView = overlayImageView;
    this.titleView = titleView;
  }
}
