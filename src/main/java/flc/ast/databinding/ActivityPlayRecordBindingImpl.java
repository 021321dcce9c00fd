/*
 * Concrete ActivityPlayRecordBinding whose whole binding state is one dirty bit. The static table
 * gives four view ids the indexes 1 to 4; invalidateAll marks the bit and asks for a rebind,
 * hasPendingBindings checks it, and executeBindings clears it without updating any view. The
 * binding defines no variables and onFieldChange reports no change, so within this class only
 * invalidateAll sets the bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPlayRecordBindingImpl extends ActivityPlayRecordBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivRecordBack, 1);
    sViewsWithIds.put(R.id.llRecordEmpty, 2);
    sViewsWithIds.put(R.id.rvRecord, 3);
    sViewsWithIds.put(R.id.titleView, 4);
  }

  public long mDirtyFlags;

  public ActivityPlayRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView imageView, StkLinearLayout linearLayout, StkRecycleView recycleView,
      TextView titleView) {
    super(bindingComponent, root, imageView, linearLayout, recycleView, titleView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind runs after the lock is released, so the bit is already 0x1 when a rebind is
    // scheduled and hasPendingBindings will report it.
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
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
