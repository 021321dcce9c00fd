package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySearchDeviceBinding extends ViewDataBinding {
  public final StkRelativeLayout a;

  public final StkRelativeLayout b;

  public final ImageView c;

  public final ImageView d;

  public final StkLinearLayout e;

  public final StkRecycleView f;

  public final TextView g;

  public final TextView h;

  public final TextView tvWifiName;

  public ActivitySearchDeviceBinding(DataBindingComponent component, View view,
      StkRelativeLayout a, StkRelativeLayout b, ImageView c, ImageView d, StkLinearLayout e,
      StkRecycleView f, TextView g, TextView h, TextView tvWifiName) {
    super((Object) component, view, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.tvWifiName = tvWifiName;
  }
}
