/*
 * Abstract binding with four final views: a back image, a confirm text, a StkRecycleView and a
 * no-data text. They are stored by the constructor with no tracked fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPictureBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final TextView tvConfirm;

  public final StkRecycleView recycleView;

  public final TextView noDataView;

  public ActivitySelPictureBinding(DataBindingComponent component, View view,
      ImageView ivBack, TextView tvConfirm, StkRecycleView recycleView, TextView noDataView) {
    super((Object) component, view, 0);
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.recycleView = recycleView;
    this.noDataView = noDataView;
  }
}
