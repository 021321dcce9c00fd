/*
 * Concrete binding for activity_photo. It maps the three view ids to array slots, passes the cast
 * views to the superclass, and tracks a single dirty bit. There are no variables or observable
 * fields, so executeBindings just clears the bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.photoview.PhotoView;

import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image takes slot 1, the back button slot 2 and the container slot 3. Slot 0 is the
        // root, so mapBindings needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhotoImage, 1);
        sViewsWithIds.put(R.id.ivPhotoBack, 2);
        sViewsWithIds.put(R.id.rlContainer, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once to fill the four-entry array that the second
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: the back ImageView comes from index 2 and
        // the PhotoView from index 1. Keep these indexes in step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (PhotoView) bindings[1]
            , (StkRelativeLayout) bindings[3]
            );
        // The root is cast to a plain RelativeLayout, while rlContainer, at index 3, is cast to
        // StkRelativeLayout. Both casts must match the layout's view types.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pending-binding pass calls executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only bit in this binding's flag mapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever variableId is passed, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
