/*
 * Keeps seven final view references of a video list screen: a RoundImageView, two ImageViews, a
 * StkLinearLayout, a StkRecycleView and two TextViews, tvCount and noDataView. The constructor
 * stores them unchanged after handing the component and root to ViewDataBinding with zero local
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityProVideoBinding extends ViewDataBinding {
  public final RoundImageView ivVideo;

  public final ImageView ivPro;

  public final ImageView ivBack;

  public final StkLinearLayout actionView;

  public final StkRecycleView recycleView;

  public final TextView tvCount;

  public final TextView noDataView;

  public ActivityProVideoBinding(DataBindingComponent component, View view,
      RoundImageView ivVideo, ImageView ivPro, ImageView ivBack, StkLinearLayout actionView,
      StkRecycleView recycleView, TextView tvCount, TextView noDataView) {
    super((Object) component, view, 0);
    this.ivVideo = ivVideo;
    this.ivPro = ivPro;
    this.ivBack = ivBack;
    this.actionView = actionView;
    this.recycleView = recycleView;
    this.tvCount = tvCount;
    this.noDataView = noDataView;
  }
}
