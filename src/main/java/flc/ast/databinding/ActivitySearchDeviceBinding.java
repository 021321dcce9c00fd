/*
 * Abstract binding with nine final view references of a device search screen: two
 * StkRelativeLayout containers, two ImageViews, a StkLinearLayout, the rvDevice list and three
 * TextViews. The constructor stores each argument in the field of the same name. The three
 * TextViews are adjacent, so passing them out of order still compiles but mislabels the texts.
 */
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
  public final StkRelativeLayout event1Container;

  public final StkRelativeLayout searchEvent5Container;

  public final ImageView ivSearchBack;

  public final ImageView ivSearchIcon;

  public final StkLinearLayout llSearching;

  public final StkRecycleView rvDevice;

  public final TextView tvSearchRetry;

  public final TextView tvSearchState;

  public final TextView tvWifiName;

  public ActivitySearchDeviceBinding(DataBindingComponent component, View view,
      StkRelativeLayout event1Container, StkRelativeLayout searchEvent5Container,
      ImageView ivSearchBack, ImageView ivSearchIcon, StkLinearLayout llSearching,
      StkRecycleView rvDevice, TextView tvSearchRetry, TextView tvSearchState, TextView tvWifiName) {
    // Zero local fields: no observable data is watched, so nothing rebinds by itself.
    super((Object) component, view, 0);
    this.event1Container = event1Container;
    this.searchEvent5Container = searchEvent5Container;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearching = llSearching;
    this.rvDevice = rvDevice;
    this.tvSearchRetry = tvSearchRetry;
    this.tvSearchState = tvSearchState;
    this.tvWifiName = tvWifiName;
  }
}
