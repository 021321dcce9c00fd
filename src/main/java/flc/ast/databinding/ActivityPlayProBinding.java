/*
 * Holds ten final view references of one screen: five StkRelativeLayout containers, two ImageViews
 * and three TextViews. The constructor stores each argument in the field of the same name, so
 * callers must pass the views in the declared order. Several arguments share a type, so passing
 * two of them swapped still compiles but points the fields at the wrong views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPlayProBinding extends ViewDataBinding {
  public final StkRelativeLayout statView1;

  public final StkRelativeLayout statView5;

  public final ImageView backView;

  public final ImageView connectIcon;

  public final StkRelativeLayout proMusicView;

  public final StkRelativeLayout proVideoView;

  public final StkRelativeLayout selPictureView;

  public final TextView connectButton;

  public final TextView disconnectButton;

  public final TextView statusText;

  public ActivityPlayProBinding(DataBindingComponent component, View view,
      StkRelativeLayout statView1, StkRelativeLayout statView5, ImageView backView,
      ImageView connectIcon, StkRelativeLayout proMusicView, StkRelativeLayout proVideoView,
      StkRelativeLayout selPictureView, TextView connectButton, TextView disconnectButton,
      TextView statusText) {
    // The cast to Object selects ViewDataBinding's Object-typed constructor, and zero local fields
    // means no observable data is watched.
    super((Object) component, view, 0);
    this.statView1 = statView1;
    this.statView5 = statView5;
    this.backView = backView;
    this.connectIcon = connectIcon;
    this.proMusicView = proMusicView;
    this.proVideoView = proVideoView;
    this.selPictureView = selPictureView;
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
    this.statusText = statusText;
  }
}
