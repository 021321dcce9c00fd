/*
 * Creates an item_move binding by mapping the tagged views into a four-slot array and casting
 * slots 1 to 3 into the parent's fields. No variables are bound, so the dirty flag only records
 * whether a rebind was requested, and executing clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemMoveBindingImpl extends ItemMoveBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id here gets the slot number that the constructor casts, so adding a view means
        // changing both places.
        sViewsWithIds.put(R.id.ivMoveImage, 1);
        sViewsWithIds.put(R.id.tvMoveName, 2);
        sViewsWithIds.put(R.id.tvMoveTime, 3);
    }

    public long mDirtyFlags;

    public ItemMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null means the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ItemMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs last, after the fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
