/*
 * Abstract binding holder for one layout, keeping final references to an image view, a
 * StkRecycleView and a text view that are set once in the constructor and never replaced.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPlayLocalBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final StkRecycleView recycleView;

  public final TextView titleView;

  public ActivityPlayLocalBinding(DataBindingComponent component, View view,
      ImageView imageView, StkRecycleView recycleView, TextView titleView) {
    // The final 0 is ViewDataBinding's local field count, so this binding observes no fields.
    super((Object) component, view, 0);
    this.imageView = imageView;
    this.recycleView = recycleView;
    this.titleView = titleView;
  }
}
