/*
 * Abstract binding holder that exposes four final views of one layout: an image view, a
 * StkLinearLayout, a StkRecycleView and a text view, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPlayRecordBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final StkLinearLayout linearLayout;

  public final StkRecycleView recycleView;

  public final TextView titleView;

  public ActivityPlayRecordBinding(DataBindingComponent component, View view,
      ImageView imageView, StkLinearLayout linearLayout, StkRecycleView recycleView,
      TextView titleView) {
    // Passing 0 as ViewDataBinding's local field count reserves no observable field slots, which
    // matches a binding with no field listeners.
    super((Object) component, view, 0);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recycleView = recycleView;
    this.titleView = titleView;
  }
}
