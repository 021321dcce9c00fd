/*
 * Concrete ActivityProPictureBinding that forwards four views to its base and tracks rebinding
 * with one dirty bit. invalidateAll sets the bit under the instance lock and then requests a
 * rebind, hasPendingBindings returns true while it is set, and executeBindings resets it without
 * touching any view. setVariable and onFieldChange keep no state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityProPictureBindingImpl extends ActivityProPictureBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indexes 1 to 4, one per constructor view.
    sViewsWithIds.put(R.id.event1Container, 1);
    sViewsWithIds.put(R.id.proPictureBack, 2);
    sViewsWithIds.put(R.id.ivProPicture, 3);
    sViewsWithIds.put(R.id.rvProPicture, 4);
  }

  /**
   * 0x1 after invalidateAll, 0 after executeBindings.
   */
  public long mDirtyFlags;

  public ActivityProPictureBindingImpl(DataBindingComponent bindingComponent, View root,
      StkRelativeLayout relativeLayout, ImageView imageView, ImageView overlayImageView,
      StkRecycleView recycleView) {
    // The root and four views pass unchanged to the base constructor.
    super(bindingComponent, root, relativeLayout, imageView, overlayImageView, recycleView);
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
    // The check runs under the same lock as the writes, so it sees the latest value set by
    // invalidateAll or executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Any id yields true; the value is not kept.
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
