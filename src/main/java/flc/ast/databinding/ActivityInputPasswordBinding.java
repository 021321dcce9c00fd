/*
 * Holds typed references to the views of the activity_input_password layout, so callers reach the
 * six MyPasswordTextView cells, the back ImageView, the LinearLayout llPass, the NumericKeyboard
 * and the TextView without calling findViewById. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_input_password. Each bind overload ends
 * in ViewDataBinding.bind with the same layout id. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that does. The constructor only stores the
 * views that the concrete subclass has already pulled from the inflated tree and cast.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyPasswordTextView;
import flc.ast.view.NumericKeyboard;

import uurgt.shipin.bofang.R;

public abstract class ActivityInputPasswordBinding extends ViewDataBinding {
  /**
   * etPwd1 to etPwd6 are six separate fields rather than an array, so code that walks the password
   * cells must name each field in turn.
   */
  @NonNull
  public final MyPasswordTextView etPwd1;

  @NonNull
  public final MyPasswordTextView etPwd2;

  @NonNull
  public final MyPasswordTextView etPwd3;

  @NonNull
  public final MyPasswordTextView etPwd4;

  @NonNull
  public final MyPasswordTextView etPwd5;

  @NonNull
  public final MyPasswordTextView etPwd6;

  @NonNull
  public final ImageView ivInputPasswordBack;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final NumericKeyboard nk;

  @NonNull
  public final TextView tvInputPasswordForget;

  /**
   * The parameter order here must match the argument order in the subclass constructor, because
   * every view is passed positionally. _localFieldCount goes to the base class unchanged.
   */
  public ActivityInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyPasswordTextView etPwd1, MyPasswordTextView etPwd2, MyPasswordTextView etPwd3,
      MyPasswordTextView etPwd4, MyPasswordTextView etPwd5, MyPasswordTextView etPwd6,
      ImageView ivInputPasswordBack, LinearLayout llPass, NumericKeyboard nk,
      TextView tvInputPasswordForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwd3 = etPwd3;
    this.etPwd4 = etPwd4;
    this.etPwd5 = etPwd5;
    this.etPwd6 = etPwd6;
    this.ivInputPasswordBack = ivInputPasswordBack;
    this.llPass = llPass;
    this.nk = nk;
    this.tvInputPasswordForget = tvInputPasswordForget;
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent: the two-argument overload passes a null
    // root and attachToRoot false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent is used for layout parameters, and when attachToRoot is true the
    // inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_input_password and returns the binding created
    // for its root view, cast to this type.
    return ViewDataBinding.<ActivityInputPasswordBinding>inflateInternal(inflater, R.layout.activity_input_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPasswordBinding>inflateInternal(inflater, R.layout.activity_input_password, null, false, component);
  }

  /**
   * Binds to a view that was already inflated, for example by setContentView; the view must come
   * from activity_input_password.
   */
  public static ActivityInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to this binding type, which is why the id is
    // passed along with the view.
    return (ActivityInputPasswordBinding)bind(component, view, R.layout.activity_input_password);
  }
}
