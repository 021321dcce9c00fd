/*
 * Concrete binding for item_edit_list that only finds its three id-bearing views, because the
 * layout has no variables, expressions or includes. mapBindings fills four slots using the id
 * table, the constructor hands them to the parent class, and a single dirty bit is set on
 * invalidation and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public class ItemEditListBindingImpl extends ItemEditListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets null for that table.
        sIncludes = null;
        // The slots are 0 for the root, 1 for the image, 2 for the time text and 3 for the name
        // text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEditImage, 1);
        sViewsWithIds.put(R.id.tvEditTime, 2);
        sViewsWithIds.put(R.id.tvEditName, 3);
    }

    public long mDirtyFlags;
    @NonNull
    public final StkRelativeLayout mboundView0;

    public ItemEditListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemEditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The time and name views are taken out of order to match the table: tvEditName's id maps
        // to 3, so bindings[3] fills tvEditName and bindings[2] fills tvEditTime. The 0 reserves
        // no observed fields.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Every bit starts set until invalidateAll reduces the flags to one bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (StkRelativeLayout) bindings[0];
        // Clears the tag that mapBindings used, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a full invalidation can make this binding dirty, so one bit is enough.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the work needed, because there are no expressions to
            // evaluate.
            this.mDirtyFlags = 0;
        }
    }
}
