/*
 * Abstract binding holder for a layout with a StkRelativeLayout, two image views and a
 * StkRecycleView, each stored in a final field set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityProPictureBinding extends ViewDataBinding {
  public final StkRelativeLayout relativeLayout;

  public final ImageView imageView;

  public final ImageView overlayImageView;

  public final StkRecycleView recycleView;

  public ActivityProPictureBinding(DataBindingComponent component, View view,
      StkRelativeLayout relativeLayout, ImageView imageView, ImageView overlayImageView,
      StkRecycleView recycleView) {
    // The 0 passed to ViewDataBinding is the local field count; this binding observes no fields,
    // so field changes never reach it.
    super((Object) component, view, 0);
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.overlayImageView = overlayImageView;
    this.recycleView = recycleView;
  }
}
