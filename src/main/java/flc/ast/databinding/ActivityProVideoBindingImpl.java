package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityProVideoBindingImpl extends ActivityProVideoBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Seven entries, indexes 1 to 7; keys are not in ascending order, but SparseIntArray keeps
    // them sorted internally.
    sViewsWithIds.put(2131362387, 1);
    sViewsWithIds.put(2131362388, 2);
    sViewsWithIds.put(2131363413, 3);
    sViewsWithIds.put(2131363724, 4);
    sViewsWithIds.put(2131363183, 5);
    sViewsWithIds.put(2131363725, 6);
    sViewsWithIds.put(2131362386, 7);
  }

  public long mDirtyFlags;

  public ActivityProVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      RoundImageView roundImageView, ImageView firstImage, ImageView secondImage,
      StkLinearLayout linearLayout, StkRecycleView recycleView, TextView firstText,
      TextView secondText) {
    super(bindingComponent, root, roundImageView, firstImage, secondImage, linearLayout,
        recycleView, firstText, secondText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Single dirty bit; it stays nonzero until executeBindings clears it under the same lock.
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
    // Every id is accepted and its value discarded, so callers never see false.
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
