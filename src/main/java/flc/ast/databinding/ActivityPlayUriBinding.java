/*
 * Abstract binding holder for a layout with an EditText, an image view and a text view, kept as
 * final fields assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayUriBinding extends ViewDataBinding {
  public final EditText urlEdit;

  public final ImageView imageView;

  public final TextView titleView;

  public ActivityPlayUriBinding(DataBindingComponent component, View view,
      EditText urlEdit, ImageView imageView, TextView titleView) {
    // The 0 is the local field count passed to ViewDataBinding; with none, no field changes are
    // watched.
    super((Object) component, view, 0);
    this.urlEdit = urlEdit;
    this.imageView = imageView;
    this.titleView = titleView;
  }
}
