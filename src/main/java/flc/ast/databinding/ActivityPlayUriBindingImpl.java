/*
 * Concrete ActivityPlayUriBinding that keeps no variables and watches no fields. Three view ids
 * get indexes 1 to 3 in the static table, and one dirty bit, read and written only under
 * synchronized(this), records whether invalidateAll has run since the last executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPlayUriBindingImpl extends ActivityPlayUriBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.urlEdit, 1);
    sViewsWithIds.put(R.id.ivPlayUriBack, 2);
    sViewsWithIds.put(R.id.buttonApplySearch, 3);
  }

  /**
   * Holds 0x1 while a rebind is pending and 0 otherwise.
   */
  public long mDirtyFlags;

  public ActivityPlayUriBindingImpl(DataBindingComponent bindingComponent, View root,
      EditText urlEdit, ImageView imageView, TextView titleView) {
    super(bindingComponent, root, urlEdit, imageView, titleView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // True is returned whatever the id, and the value is not kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change never marks the binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
