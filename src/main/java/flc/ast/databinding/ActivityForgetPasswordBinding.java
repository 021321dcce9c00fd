/*
 * Gives typed access to the eight views of activity_forget_password: three edit texts, two image
 * views, one text view, a relative container and the included top bar binding. The static bind and
 * inflate methods all reach the base class's bind or inflateInternal with
 * R.layout.activity_forget_password. The forms without a component argument use DataBindingUtil's
 * default. The constructor stores the views in parameter order and registers the included binding
 * as a child.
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

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final EditText etForgetPasswordAnswer;

  @NonNull
  public final EditText etSetNewPassword;

  @NonNull
  public final EditText etSetNewPasswordAgain;

  @NonNull
  public final ItemTopPartBinding icForgetTop;

  @NonNull
  public final ImageView ivSetNewPasswordSee;

  @NonNull
  public final ImageView tvForgetPasswordConfirm;

  @NonNull
  public final TextView tvForgetPasswordProblem;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the concrete subclass maps
   * its slots onto them.
   */
  public ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkRelativeLayout container, EditText etForgetPasswordAnswer,
      EditText etSetNewPassword, EditText etSetNewPasswordAgain, ItemTopPartBinding icForgetTop,
      ImageView ivSetNewPasswordSee, ImageView tvForgetPasswordConfirm,
      TextView tvForgetPasswordProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etForgetPasswordAnswer = etForgetPasswordAnswer;
    this.etSetNewPassword = etSetNewPassword;
    this.etSetNewPasswordAgain = etSetNewPasswordAgain;
    this.icForgetTop = icForgetTop;
    // Once linked here, the child's rebind requests are routed through this binding.
    setContainedBinding(this.icForgetTop);
    this.ivSetNewPasswordSee = ivSetNewPasswordSee;
    this.tvForgetPasswordConfirm = tvForgetPasswordConfirm;
    this.tvForgetPasswordProblem = tvForgetPasswordProblem;
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the layout id picks the
    // class to cast to.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // params.
    return inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }
}
