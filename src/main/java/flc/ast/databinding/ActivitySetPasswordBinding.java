/*
 * Holds typed references to the views of the activity_set_password layout. This includes
 * icSetPwdTop, the ItemTopPartBinding of a nested layout, which the constructor links to this
 * binding with setContainedBinding. The inflate and bind overloads resolve
 * R.layout.activity_set_password through ViewDataBinding.inflateInternal and ViewDataBinding.bind.
 * Overloads that take no component argument use DataBindingUtil.getDefaultComponent().
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final EditText etSetPassword;

  @NonNull
  public final EditText etSetPasswordAgain;

  @NonNull
  public final EditText etSetPasswordAnswer;

  /**
   * This is a binding object, not a view, so its own fields give access to the views of the nested
   * layout.
   */
  @NonNull
  public final ItemTopPartBinding icSetPwdTop;

  @NonNull
  public final ImageView ivSetPasswordRefresh;

  @NonNull
  public final ImageView ivSetPasswordSee;

  /**
   * Declared as an ImageView despite its prefix, so code must treat it as an image and not call
   * TextView methods on it.
   */
  @NonNull
  public final ImageView tvSetPasswordConfirm;

  @NonNull
  public final TextView tvSetPasswordProblem;

  /**
   * The parameter order must match the subclass's super call, since all views and the nested
   * binding are passed by position.
   */
  public ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, EditText etSetPassword, EditText etSetPasswordAgain,
      EditText etSetPasswordAnswer, ItemTopPartBinding icSetPwdTop, ImageView ivSetPasswordRefresh,
      ImageView ivSetPasswordSee, ImageView tvSetPasswordConfirm, TextView tvSetPasswordProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etSetPassword = etSetPassword;
    this.etSetPasswordAgain = etSetPasswordAgain;
    this.etSetPasswordAnswer = etSetPasswordAnswer;
    this.icSetPwdTop = icSetPwdTop;
    // Links the nested binding to this one as its container. It is called after the field is set,
    // so icSetPwdTop must be non-null here.
    setContainedBinding(this.icSetPwdTop);
    this.ivSetPasswordRefresh = ivSetPasswordRefresh;
    this.ivSetPasswordSee = ivSetPasswordSee;
    this.tvSetPasswordConfirm = tvSetPasswordConfirm;
    this.tvSetPasswordProblem = tvSetPasswordProblem;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in inflateInternal with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and root also supplies the
    // layout parameters.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_set_password layout.
   */
  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class bind creates for the view.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
