/*
 * Concrete ActivityPreviewVideoBinding that passes six views, two image views, three text views
 * and a VideoView, to its base constructor, with the static table giving six view ids indexes 1 to
 * 6. Rebinding is tracked by one dirty bit under synchronized(this): invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it without touching
 * the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPreviewVideoBindingImpl extends ActivityPreviewVideoBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.backView, 1);
    sViewsWithIds.put(R.id.playButton, 2);
    sViewsWithIds.put(R.id.currentTimeView, 3);
    sViewsWithIds.put(R.id.durationView, 4);
    sViewsWithIds.put(R.id.saveButton, 5);
    sViewsWithIds.put(R.id.videoView, 6);
  }

  /**
   * Written only as 0x1 or 0 within this class, and only while holding the instance lock.
   */
  public long mDirtyFlags;

  public ActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView backView, ImageView playButton, TextView currentTimeView, TextView durationView,
      TextView saveButton, VideoView videoView) {
    // The views are forwarded unchanged in the order received.
    super(bindingComponent, root, backView, playButton, currentTimeView, durationView, saveButton,
        videoView);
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
    // Returns true for any id; no variable is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the bit is the entire bind step; the VideoView and text views are not updated here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
