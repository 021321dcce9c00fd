/*
 * Concrete ActivityPlayProBinding that forwards ten views to its base and tracks rebinds with one
 * dirty bit. The static table gives each of the ten view ids its own index; invalidateAll sets the
 * bit and then calls requestRebind, hasPendingBindings returns true while the bit is set, and
 * executeBindings resets it to zero. No variables or observable fields exist, so within this class
 * the bit changes only through these calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPlayProBindingImpl extends ActivityPlayProBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ten entries, indexes 1 to 10, match the ten views the constructor takes.
    sViewsWithIds.put(R.id.event1Container, 1);
    sViewsWithIds.put(R.id.proEvent5Container, 2);
    sViewsWithIds.put(R.id.proBackView, 3);
    sViewsWithIds.put(R.id.connectIcon, 4);
    sViewsWithIds.put(R.id.proMusicView, 5);
    sViewsWithIds.put(R.id.proVideoView, 6);
    sViewsWithIds.put(R.id.selPictureView, 7);
    sViewsWithIds.put(R.id.connectButton, 8);
    sViewsWithIds.put(R.id.disconnectButton, 9);
    sViewsWithIds.put(R.id.statusText, 10);
  }

  /**
   * Worked trace: invalidateAll leaves 0x1, so hasPendingBindings returns true; a following
   * executeBindings sets 0, and hasPendingBindings then returns false.
   */
  public long mDirtyFlags;

  public ActivityPlayProBindingImpl(DataBindingComponent bindingComponent, View root,
      StkRelativeLayout statView1, StkRelativeLayout statView5, ImageView backView,
      ImageView connectIcon, StkRelativeLayout proMusicView, StkRelativeLayout proVideoView,
      StkRelativeLayout selPictureView, TextView connectButton, TextView disconnectButton,
      TextView statusText) {
    // The root and the ten views go to the base constructor unchanged, in the order received.
    super(bindingComponent, root, statView1, statView5, backView, connectIcon, proMusicView,
        proVideoView, selPictureView, connectButton, disconnectButton, statusText);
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
    // Any variable id is accepted and its value dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // No view is written here; the bind step only ends the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
