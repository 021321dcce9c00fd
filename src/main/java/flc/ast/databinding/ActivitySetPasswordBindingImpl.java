/*
 * Concrete binding for activity_set_password, which nests another layout's binding. The static
 * tables say that the StkLinearLayout in slot 1 hosts the item_top_part layout, whose binding
 * lands in slot 2. The other ids take slots 3–10. The nested binding is the only observed local
 * field, id 0. Its changes set bit 0x1, while invalidateAll sets bit 0x2 and also invalidates the
 * nested binding. Pending-state checks, lifecycle owner changes and executeBindings are all passed
 * on to the nested binding, so the two bindings rebind together.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 11 slots. setIncludes(1, …, {2}, …) means the view at
        // index 1 contains one include, the item_top_part layout, whose binding is stored at index
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"item_top_part"}
            , new int[] {2}
            , new int[] {R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are taken by the root, the include's host and the nested binding, so the
        // view ids start at 3.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.et_set_password, 4);
        sViewsWithIds.put(R.id.iv_set_password_see, 5);
        sViewsWithIds.put(R.id.et_set_password_again, 6);
        sViewsWithIds.put(R.id.tv_set_password_problem, 7);
        sViewsWithIds.put(R.id.iv_set_password_refresh, 8);
        sViewsWithIds.put(R.id.et_set_password_answer, 9);
        sViewsWithIds.put(R.id.tv_set_password_confirm, 10);
    }
    // views
    @NonNull
    public final StkLinearLayout mboundView0;
    @NonNull
    public final StkLinearLayout mboundView1;

    public ActivitySetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 entries: the root at 0, the host StkLinearLayout at 1, the
        // ItemTopPartBinding at 2 and the views at 3–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one local field, the nested binding, which onFieldChange later sees as
        // localFieldId 0. Index 2 is cast to ItemTopPartBinding, not to a view.
        super(bindingComponent, root, 1
            , (StkRelativeLayout) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[9]
            , (ItemTopPartBinding) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the layout that hosts the include, so it is kept even though no public
        // field exposes it.
        this.mboundView1 = (StkLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping. Assigning it replaces any pending 0x1L from the
                // nested binding, and the call on the next line then invalidates the nested
                // binding too.
                mDirtyFlags = 0x2L;
        }
        icSetPwdTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even if this binding is clean, a rebind is pending while the nested binding still has
        // work.
        if (icSetPwdTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icSetPwdTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered field, the nested binding; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIcSetPwdTop((ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, which sets flag 0x1. Other field ids leave the flags
     * untouched.
     */
    private boolean onChangeIcSetPwdTop(ItemTopPartBinding IcSetPwdTop, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps a pending 0x2L bit from invalidateAll; it does not overwrite
                    // it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested binding runs, so a change raised during that
            // run sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its only work is to run the nested
        // binding's pending bindings.
        executeBindingsOn(icSetPwdTop);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icSetPwdTop
        flag 1 (0x2L): null
    flag mapping end*/
}
