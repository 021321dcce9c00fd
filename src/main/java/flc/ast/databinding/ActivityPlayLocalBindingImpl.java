/*
 * Concrete ActivityPlayLocalBinding with no variables and no observed fields. A static table ties
 * three view ids to indexes, and one dirty bit tracks whether a rebind is due: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it. Every read
 * and write of the bit happens inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPlayLocalBindingImpl extends ActivityPlayLocalBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivPlayLocalBack, 1);
    sViewsWithIds.put(R.id.rvPlayLocal, 2);
    sViewsWithIds.put(R.id.tvPlayLocalEmpty, 3);
  }

  /**
   * Within this class the value is 0x1 after invalidateAll and 0 after executeBindings; nothing
   * else is written.
   */
  public long mDirtyFlags;

  public ActivityPlayLocalBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView imageView, StkRecycleView recycleView, TextView titleView) {
    super(bindingComponent, root, imageView, recycleView, titleView);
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
    // Reports success for any variable id and discards the value, as the class has no variable
    // fields to store it in.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
