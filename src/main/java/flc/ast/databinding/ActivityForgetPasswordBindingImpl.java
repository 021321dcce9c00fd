/*
 * Builds the forget-password binding from an inflated tree. Static tables direct mapBindings into
 * ten slots. Eight slots go to the base constructor by position, while slots 0 and 1, two unnamed
 * linear layouts, stay as fields here. The included top bar is the single observed local field;
 * the dirty mask keeps its changes in bit 0 and full invalidation in bit 1. Rebinding clears the
 * mask and executes the child, as this layout has no bound expressions of its own.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits under slot 1, the inner linear layout, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {uurgt.shipin.bofang.R.layout.item_top_part});
        // Slots 3 to 9 are filled with the views carrying these ids; for example,
        // et_set_new_password lands in slot 6 and becomes etSetNewPassword.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.container, 3);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.tv_forget_password_problem, 4);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.et_forget_password_answer, 5);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.et_set_new_password, 6);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.iv_set_new_password_see, 7);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.et_set_new_password_again, 8);
        sViewsWithIds.put(uurgt.shipin.bofang.R.id.tv_forget_password_confirm, 9);
    }
    // views
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout mboundView0;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout mboundView1;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the inner layout, the include and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 feeds tvForgetPasswordConfirm and slot 4 feeds tvForgetPasswordProblem, matching
        // the ids above.
        super(bindingComponent, root, 1
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (flc.ast.databinding.ItemTopPartBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (stark.common.basic.view.container.StkLinearLayout) bindings[1];
        // The inner layout has no id and was found by its binding tag, which is cleared after
        // mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 alone marks a full rebind; the child is invalidated separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        icForgetTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icForgetTop.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        icForgetTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcForgetTop((flc.ast.databinding.ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcForgetTop(flc.ast.databinding.ItemTopPartBinding IcForgetTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 records that the child as a whole changed, and returning true asks
                        // for a rebind.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(icForgetTop);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icForgetTop
        flag 1 (0x2L): null
        flag mapping end*/
}
