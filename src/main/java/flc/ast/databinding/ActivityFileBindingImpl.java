/*
 * Builds the file-screen binding from an inflated tree. The static tables direct mapBindings into
 * twelve slots. The second constructor hands eleven of them to the base class by position and
 * keeps slot 0, the root, for itself. The only observed local field is the included top bar; a
 * dirty mask records its changes in bit 0 and full invalidation in bit 1. executeBindings just
 * clears the mask and runs the child, since no expressions of this layout are bound.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFileBindingImpl extends ActivityFileBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits under slot 1, the title container, and its binding goes to slot 2,
        // which is why rlFileTitle is read from slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {uurgt.shipin.bofang.R.layout.item_top_part});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 hold the views found by these ids while walking the tree.
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.container, 3);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.rlFileTop, 4);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.tvFileCancel, 5);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.tvFileSelectAll, 6);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.rlNotData, 7);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.rvFile, 8);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.llFileBottom, 9);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.tvFileDelete, 10);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.tvFileRemove, 11);
    }
    // views
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout mboundView0;

    public ActivityFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve equals the largest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (flc.ast.databinding.ItemTopPartBinding) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title container carries a binding tag because it hosts the include; clearing it
        // frees the tag after mapping.
        this.rlFileTitle.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, dropping any pending child bit, since the child is
                // invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        icFileTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state counts here because executeBindings runs it.
        if (icFileTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; nothing is stored and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icFileTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcFileTop((flc.ast.databinding.ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcFileTop(flc.ast.databinding.ItemTopPartBinding IcFileTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change arriving during that pass
            // sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(icFileTop);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icFileTop
        flag 1 (0x2L): null
        flag mapping end*/
}
