package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPlayProBindingImpl extends ActivityPlayProBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ten entries, indexes 1 to 10, match the ten views the constructor takes; this key also
    // appears in ActivityProPictureBindingImpl's map.
    sViewsWithIds.put(2131362005, 1);
    sViewsWithIds.put(2131362371, 2);
    sViewsWithIds.put(2131362372, 3);
    sViewsWithIds.put(2131363711, 4);
    sViewsWithIds.put(2131363712, 5);
    sViewsWithIds.put(2131363713, 6);
    sViewsWithIds.put(2131363374, 7);
    sViewsWithIds.put(2131363375, 8);
    sViewsWithIds.put(2131363373, 9);
    sViewsWithIds.put(2131362006, 10);
  }

  public long mDirtyFlags;

  public ActivityPlayProBindingImpl(DataBindingComponent bindingComponent, View root,
      StkRelativeLayout firstLayout, StkRelativeLayout secondLayout, ImageView firstImage,
      ImageView secondImage, StkRelativeLayout thirdLayout, StkRelativeLayout fourthLayout,
      StkRelativeLayout fifthLayout, TextView firstText, TextView secondText, TextView thirdText) {
    super(bindingComponent, root, firstLayout, secondLayout, firstImage, secondImage, thirdLayout,
        fourthLayout, fifthLayout, firstText, secondText, thirdText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the monitor is not held while the rebind is scheduled.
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
    // Any variableId is accepted and the value is dropped; the result is always true.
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
