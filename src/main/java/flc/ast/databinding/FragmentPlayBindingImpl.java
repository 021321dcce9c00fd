/*
 * Concrete binding for fragment_play that locates its views and tracks only whether the included
 * top bar needs rebinding. The layout declares no variables or expressions. The static tables
 * split the layout into five slots that mapBindings fills, and the constructor passes those slots
 * up and then marks everything dirty. mDirtyFlags is shared by invalidateAll, onFieldChange and
 * executeBindings, and it is guarded by a lock on this object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public class FragmentPlayBindingImpl extends FragmentPlayBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: 0 is the root, 1 is the included top bar, and 2 to 4 are the
        // container, tabs and pager. The include entry puts an item_top_part layout tagged
        // "item_top_part" inside slot 0 and binds it into slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_top_part"}, new int[]{1}, new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    /**
     * Bit value 1 records a top bar change, bit value 2 records a full invalidation, and zero
     * means nothing is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final StkLinearLayout mboundView0;

    public FragmentPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table. For example, tabLayout's id maps to 3, so bindings[3]
        // becomes tabLayout. The 1 reserves the observed field used by the top bar.
        super(bindingComponent, root, 1, (ItemTopPartBinding) bindings[1], (StkRelativeLayout) bindings[2], (TabLayout) bindings[3], (ViewPager) bindings[4]);
        // Every bit is set, so nothing counts as bound before the first executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (StkLinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on, and setRootTag then registers this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must follow the parent constructor, because that constructor assigns icPlayTop.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The top bar is invalidated too, so it refreshes together with this binding.
        this.icPlayTop.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are zero, pending work can only come from the top bar.
        return this.icPlayTop.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id returns true and nothing is kept.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the top bar, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIcPlayTop((ItemTopPartBinding) object, fieldId);
    }

    private boolean onChangeIcPlayTop(ItemTopPartBinding icPlayTop, int fieldId) {
        // A fieldId of 0 is a change to the whole included binding. Bit 1 is set and true is
        // returned, so a rebind gets scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock before the top bar is bound, so a change that arrives
            // during execution marks the binding dirty again.
            this.mDirtyFlags = 0L;
        }
        // There are no expressions of its own, so only the top bar's pending bindings are
        // executed.
        executeBindingsOn(this.icPlayTop);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar receives the same lifecycle owner as this binding.
        this.icPlayTop.setLifecycleOwner(lifecycleOwner);
    }
}
