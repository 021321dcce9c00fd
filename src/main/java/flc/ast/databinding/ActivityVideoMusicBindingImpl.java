/*
 * Concrete binding for activity_video_music. Its static tables tell mapBindings where each view of
 * the layout lands in an eight-slot array, and the constructors pass those slots to the abstract
 * parent. The layout has no variables, so its only state is mDirtyFlags: a change reported by the
 * included top bar sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags and
 * then runs the included binding. Every read and write of mDirtyFlags in this class is inside a
 * synchronized block.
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

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public class ActivityVideoMusicBindingImpl extends ActivityVideoMusicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 is the layout holding the include, 2 is the included binding,
    // and 3 to 7 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // View 1 contains one include, item_top_part, whose binding is stored in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"item_top_part"},
        new int[] {2},
        new int[] {R.layout.item_top_part});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot; R.id.ivVideoMusicPlay goes to 6, and the constructor then casts
    // bindings[6] to ImageView.
    sViewsWithIds.put(R.id.rlMusicContainer, 3);
    sViewsWithIds.put(R.id.videoViewMusic, 4);
    sViewsWithIds.put(R.id.tvVideoMusicTime, 5);
    sViewsWithIds.put(R.id.ivVideoMusicPlay, 6);
    sViewsWithIds.put(R.id.rvVideoMusic, 7);
  }
  @NonNull
  public final StkLinearLayout mboundView0;
  @NonNull
  public final StkLinearLayout mboundView1;

  /**
   * All bits are set at first, so the binding counts as pending until the first execution clears
   * it.
   */
  public long mDirtyFlags = -1L;

  public ActivityVideoMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  public ActivityVideoMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1, with slot 0 being the included top bar; the casts must follow
    // the parent constructor's parameter order.
    super(bindingComponent, root, 1
        , (ItemTopPartBinding) bindings[2]
        , (ImageView) bindings[6]
        , (StkRelativeLayout) bindings[3]
        , (StkRecycleView) bindings[7]
        , (TextView) bindings[5]
        , (VideoView) bindings[4]
        );
    this.mboundView0 = (StkLinearLayout) bindings[0];
    // These two views are found by tag rather than through sViewsWithIds, and the tag is cleared
    // once they are mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (StkLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Cascades so that the included top bar also rebinds.
    icVideoTailorTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending here.
    if (icVideoTailorTop.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding observes with the same owner.
    icVideoTailorTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIcVideoTailorTop((ItemTopPartBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIcVideoTailorTop(ItemTopPartBinding IcVideoTailorTop, int fieldId) {
    // Only fieldId 0 marks this binding dirty; any other id returns false and changes nothing.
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
      // Flags are cleared before the work runs, so a change flagged while the included binding
      // executes is not lost.
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so only the included binding is executed.
    executeBindingsOn(icVideoTailorTop);
  }
}
