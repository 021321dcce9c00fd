/*
 * Concrete binding for activity_video_preview. The static tables let mapBindings place the root,
 * the include container, the top bar binding and six views with ids into a nine-slot array, and
 * the constructor forwards those slots to the parent. With no layout variables, mDirtyFlags is the
 * whole state: a change reported by the top bar sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears both flags and then executes the included binding. All access to
 * mDirtyFlags here is synchronized on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: root 0, include container 1, included binding 2, and id-mapped views 3 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The container in slot 1 holds a single include of item_top_part, placed in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"item_top_part"},
        new int[] {2},
        new int[] {R.layout.item_top_part});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are what the constructor's bindings indexes rely on; for example,
    // R.id.sbResolution goes to 7 and is read back as AppCompatSeekBar.
    sViewsWithIds.put(R.id.rlPreviewContainer, 3);
    sViewsWithIds.put(R.id.videoViewPreview, 4);
    sViewsWithIds.put(R.id.tvVideoPreviewTime, 5);
    sViewsWithIds.put(R.id.ivVideoPlay, 6);
    sViewsWithIds.put(R.id.sbResolution, 7);
    sViewsWithIds.put(R.id.ivTailorSave, 8);
  }
  @NonNull
  public final StkLinearLayout mboundView0;
  @NonNull
  public final StkLinearLayout mboundView1;

  /**
   * Starts with every bit set, so the binding is pending before its first execution.
   */
  public long mDirtyFlags = -1L;

  public ActivityVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  public ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 covers the top bar at slot 0; ivTailorSave comes from slot 8 and
    // ivVideoPlay from slot 6, matching sViewsWithIds.
    super(bindingComponent, root, 1
        , (ItemTopPartBinding) bindings[2]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (StkRelativeLayout) bindings[3]
        , (AppCompatSeekBar) bindings[7]
        , (TextView) bindings[5]
        , (VideoView) bindings[4]
        );
    this.mboundView0 = (StkLinearLayout) bindings[0];
    // The root and the include container are located by tag, and the tag is cleared once they are
    // mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (StkLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so the binding can be retrieved from the view.
    setRootTag(root);
    // Dirties everything and schedules the initial rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Propagates the invalidation into the included top bar.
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
    // Reports pending when only the included binding has work left.
    if (icVideoTailorTop.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no declared variables, nothing is kept and any id yields true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding on the same lifecycle owner as this one.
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
    // Only fieldId 0 sets bit 0x1; other ids are ignored and return false.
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
      // Reset first, so a change marked while the included binding runs remains pending.
      mDirtyFlags = 0;
    }
    // The included binding is the only thing executed, as this layout binds no expressions.
    executeBindingsOn(icVideoTailorTop);
  }
}
