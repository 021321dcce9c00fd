/*
 * Concrete ActivityProMusicBinding whose only state is a dirty bit. Four view ids are indexed 1 to
 * 4 in the static table; invalidateAll sets the bit and requests a rebind, hasPendingBindings
 * reports whether it is set, and executeBindings clears it. With no variables and no observed
 * fields, only invalidateAll marks the binding dirty within this class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityProMusicBindingImpl extends ActivityProMusicBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.proMusicBack, 1);
    sViewsWithIds.put(R.id.overlayImageView, 2);
    sViewsWithIds.put(R.id.rvMusic, 3);
    sViewsWithIds.put(R.id.tvNoMusic, 4);
  }

  /**
   * Sample sequence: invalidateAll gives 0x1 and hasPendingBindings true; executeBindings then
   * gives 0 and hasPendingBindings false.
   */
  public long mDirtyFlags;

  public ActivityProMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView imageView, ImageView overlayImageView, StkRecycleView recycleView,
      TextView titleView) {
    super(bindingComponent, root, imageView, overlayImageView, recycleView, titleView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after leaving the synchronized block, once the bit is already set.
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
    // Any variable id is reported as set; the value is dropped.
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
