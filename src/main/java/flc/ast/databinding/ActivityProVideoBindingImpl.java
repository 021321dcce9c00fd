/*
 * Concrete ActivityProVideoBinding that forwards seven views, a RoundImageView, two image views, a
 * StkLinearLayout, a StkRecycleView and two text views, to its base constructor. Its only state is
 * one dirty bit guarded by synchronized(this): invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. No variables are stored and no
 * fields are observed, so onFieldChange answers false.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityProVideoBindingImpl extends ActivityProVideoBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Seven entries, indexes 1 to 7.
    sViewsWithIds.put(R.id.ivProVideo, 1);
    sViewsWithIds.put(R.id.ivPro, 2);
    sViewsWithIds.put(R.id.ivProVideoBack, 3);
    sViewsWithIds.put(R.id.llProVideoAction, 4);
    sViewsWithIds.put(R.id.rvProVideo, 5);
    sViewsWithIds.put(R.id.tvProVideoCount, 6);
    sViewsWithIds.put(R.id.tvNoVideo, 7);
  }

  /**
   * Only 0x1 (pending) or 0 (bound) is written here.
   */
  public long mDirtyFlags;

  public ActivityProVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      RoundImageView ivVideo, ImageView ivPro, ImageView ivBack, StkLinearLayout actionView,
      StkRecycleView recycleView, TextView tvCount, TextView noDataView) {
    // Views are passed in the order received, with nothing checked or changed.
    super(bindingComponent, root, ivVideo, ivPro, ivBack, actionView, recycleView, tvCount,
        noDataView);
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
    // Example: right after invalidateAll the bit is 0x1 and this returns true; after
    // executeBindings it is 0 and this returns false.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id and keeps no value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // No view is updated; only the pending state ends.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
