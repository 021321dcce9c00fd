/*
 * Concrete binding for activity_input_password. The static table maps each view id to a slot in a
 * bindings array, and the constructor takes the views from those slots, casts them and passes them
 * to the superclass. A single dirty-flag bit records whether a rebind is pending. No variables or
 * observable fields are bound, so executeBindings only clears the flag, and setVariable and
 * onFieldChange never store or track anything.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyPasswordTextView;
import flc.ast.view.NumericKeyboard;

import uurgt.shipin.bofang.R;

public class ActivityInputPasswordBindingImpl extends ActivityInputPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 10, and slot 0 is the root view, which is why mapBindings is
        // asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_input_password_back, 1);
        sViewsWithIds.put(R.id.ll_pass, 2);
        sViewsWithIds.put(R.id.et_pwd1, 3);
        sViewsWithIds.put(R.id.et_pwd2, 4);
        sViewsWithIds.put(R.id.et_pwd3, 5);
        sViewsWithIds.put(R.id.et_pwd4, 6);
        sViewsWithIds.put(R.id.et_pwd5, 7);
        sViewsWithIds.put(R.id.et_pwd6, 8);
        sViewsWithIds.put(R.id.nk, 9);
        sViewsWithIds.put(R.id.tv_input_password_forget, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityInputPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled Object array: index 0 is the
        // root and indexes 1–10 come from sViewsWithIds. It then hands that array to the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing observable is registered. Each cast must
        // agree with the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (MyPasswordTextView) bindings[3]
            , (MyPasswordTextView) bindings[4]
            , (MyPasswordTextView) bindings[5]
            , (MyPasswordTextView) bindings[6]
            , (MyPasswordTextView) bindings[7]
            , (MyPasswordTextView) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (NumericKeyboard) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0 in the mapping at the end of the class, the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no localFieldId can arrive that needs
        // handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, since no binding expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
