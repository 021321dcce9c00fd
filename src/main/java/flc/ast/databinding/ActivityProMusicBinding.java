/*
 * Abstract binding holder that exposes two image views, a StkRecycleView and a text view of one
 * layout as final fields assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityProMusicBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ImageView overlayImageView;

  public final StkRecycleView recycleView;

  public final TextView titleView;

  public ActivityProMusicBinding(DataBindingComponent component, View view,
      ImageView imageView, ImageView overlayImageView, StkRecycleView recycleView,
      TextView titleView) {
    // Passing 0 as the local field count means ViewDataBinding sets up no field observers for this
    // binding.
    super((Object) component, view, 0);
    this.imageView = imageView;
    this.overlayImageView = overlayImageView;
    this.recycleView = recycleView;
    this.titleView = titleView;
  }
}
