/*
 * Concrete binding for fragment_edit that locates its views and tracks only whether the included
 * top bar needs rebinding, because the layout has no variables or expressions of its own. The
 * static tables map the layout into seven slots, and mapBindings fills them from the root view.
 * The constructor hands those slots to the parent class and then marks everything dirty.
 * invalidateAll, onFieldChange and executeBindings share the mDirtyFlags bits under a lock on this
 * object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public class FragmentEditBindingImpl extends FragmentEditBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots: 0 is the root, 1 is the included top bar, and 2 to 6 are the
        // views with ids. The include entry says the view in slot 0 hosts an item_top_part layout
        // tagged "item_top_part", which is bound into slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"item_top_part"}, new int[]{1}, new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEditContainer, 2);
        sViewsWithIds.put(R.id.ivVideoSpeed, 3);
        sViewsWithIds.put(R.id.ivVideoTailor, 4);
        sViewsWithIds.put(R.id.ivVideoMusic, 5);
        sViewsWithIds.put(R.id.ivVideoSplit, 6);
    }

    /**
     * Bit value 1 marks a change reported by the top bar, bit value 2 marks a full invalidation,
     * and zero means nothing is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final StkLinearLayout mboundView0;

    public FragmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by id. For example, ivVideoMusic's id maps to 5, so bindings[5]
        // becomes ivVideoMusic, and speed, split, tailor and container come from slots 3, 6, 4 and
        // 2. The 1 reserves the single observed field used by the top bar.
        super(bindingComponent, root, 1, (ItemTopPartBinding) bindings[1], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[4], (StkRelativeLayout) bindings[2]);
        // Starts with every bit set, so nothing counts as bound until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (StkLinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root. setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last because icEditTop is only assigned inside the parent constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The top bar is invalidated too, so its views refresh in the same pass.
        this.icEditTop.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are clear, the answer depends only on whether the top bar
        // still has pending work.
        return this.icEditTop.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and nothing is stored.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the top bar, is observed, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIcEditTop((ItemTopPartBinding) object, fieldId);
    }

    private boolean onChangeIcEditTop(ItemTopPartBinding icEditTop, int fieldId) {
        // A fieldId of 0 means the whole included binding changed. Bit 1 is set and true is
        // returned so that a rebind is scheduled.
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
            // Flags are cleared under the lock before any work starts, so a change that arrives
            // during execution sets them again.
            this.mDirtyFlags = 0L;
        }
        // There are no expressions of its own to evaluate, so only the top bar's pending bindings
        // run.
        executeBindingsOn(this.icEditTop);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar receives the same lifecycle owner so that it observes on the same lifecycle.
        this.icEditTop.setLifecycleOwner(lifecycleOwner);
    }
}
