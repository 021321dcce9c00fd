/*
 * Concrete ActivityPreviewImgBinding with three indexed view ids and a single dirty bit as its
 * only state. invalidateAll sets the bit under the instance lock before requesting a rebind,
 * hasPendingBindings reports it, and executeBindings clears it; none of these methods read or
 * write any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivPreviewBack, 1);
    sViewsWithIds.put(R.id.ivPreviewImg, 2);
    sViewsWithIds.put(R.id.tvPreviewTitle, 3);
  }

  /**
   * 0x1 means pending and 0 means bound; for example, invalidateAll followed by executeBindings
   * returns it to 0.
   */
  public long mDirtyFlags;

  public ActivityPreviewImgBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView imageView, ImageView overlayImageView, TextView titleView) {
    super(bindingComponent, root, imageView, overlayImageView, titleView);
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
    // Accepts any variable id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only the flag is reset; the views keep whatever content other code gives them.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
