/*
 * Concrete binding for the picture selection layout, with no variables to bind. sViewsWithIds
 * pairs four layout ids with slots 1 to 4, in the same order as the constructor's view arguments,
 * while the views themselves arrive ready-made. The dirty flags are the only state: invalidateAll
 * sets 0x1 and requests a rebind, and executeBindings clears them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivSelPictureBack, 1);
    sViewsWithIds.put(R.id.tvSelPictureConfirm, 2);
    sViewsWithIds.put(R.id.rvSelPicture, 3);
    sViewsWithIds.put(R.id.tvSelPictureNoData, 4);
  }

  /**
   * Stays 0 after construction because the constructor never calls invalidateAll, so no binding is
   * pending at first.
   */
  public long mDirtyFlags;

  public ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView ivBack, TextView tvConfirm, StkRecycleView recycleView, TextView noDataView) {
    super(bindingComponent, root, ivBack, tvConfirm, recycleView, noDataView);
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
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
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
