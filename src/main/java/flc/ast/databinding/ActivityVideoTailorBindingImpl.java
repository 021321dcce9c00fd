/*
 * Concrete binding for activity_video_tailor. The static tables let mapBindings place each view in
 * a ten-slot array, and the constructor casts the slots into the parent's fields. The layout
 * declares no variables, so mDirtyFlags is the only state: bit 0x1 is set by a change reported by
 * the included top bar, and bit 0x2 by invalidateAll. executeBindings clears both bits and then
 * runs the included binding. Each access to mDirtyFlags in this class happens under
 * synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public class ActivityVideoTailorBindingImpl extends ActivityVideoTailorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: root 0, include container 1, included top bar 2, and views with ids 3 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Declares that view 1 holds one include of item_top_part, whose binding is stored in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"item_top_part"},
        new int[] {2},
        new int[] {R.layout.item_top_part});
    sViewsWithIds = new SparseIntArray();
    // The constructor reads these numbers back; for example, tv_timeStart is put at 8 and
    // tv_timeEnd at 9, so swapping the entries would swap the two labels.
    sViewsWithIds.put(R.id.rlTailorContainer, 3);
    sViewsWithIds.put(R.id.videoViewTailor, 4);
    sViewsWithIds.put(R.id.tvVideoTailorTime, 5);
    sViewsWithIds.put(R.id.ivVideoTailorPlay, 6);
    sViewsWithIds.put(R.id.bottomTrackView, 7);
    sViewsWithIds.put(R.id.tv_timeStart, 8);
    sViewsWithIds.put(R.id.tv_timeEnd, 9);
  }
  @NonNull
  public final StkLinearLayout mboundView0;
  @NonNull
  public final StkLinearLayout mboundView1;

  /**
   * All bits set at first keeps the binding pending until its first execution.
   */
  public long mDirtyFlags = -1L;

  public ActivityVideoTailorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  public ActivityVideoTailorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count for the top bar at slot 0; the arguments must follow the
    // parent's parameter order, ending with bindings[9], bindings[8], bindings[5] and bindings[4].
    super(bindingComponent, root, 1
        , (ScrollClipVideoTrackView) bindings[7]
        , (ItemTopPartBinding) bindings[2]
        , (ImageView) bindings[6]
        , (StkRelativeLayout) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (VideoView) bindings[4]
        );
    this.mboundView0 = (StkLinearLayout) bindings[0];
    // The root and the include container are found by tag, so the tag is cleared after mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (StkLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so it can be fetched from that view later.
    setRootTag(root);
    // Dirties everything and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the included top bar, so it rebinds in the same pass.
    icTailorTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in icTailorTop also makes this binding pending.
    if (icTailorTop.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to set, so any id is reported as handled without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as this one.
    icTailorTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIcTailorTop((ItemTopPartBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIcTailorTop(ItemTopPartBinding IcTailorTop, int fieldId) {
    // Only fieldId 0 raises bit 0x1; any other field id returns false without marking anything.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing happens before execution, so a new change flagged during the included binding's
      // run stays pending.
      mDirtyFlags = 0;
    }
    // Executes only the included binding, as this layout evaluates no expressions of its own.
    executeBindingsOn(icTailorTop);
  }
}
