/*
 * Binds the video speed screen's layout. A static table maps view ids and one included top bar to
 * slots in an eight-entry array, and the constructor casts those slots into fields. The flag
 * methods track whether a rebind is pending. No variables or observed fields are bound, so
 * executing only clears the flags and runs the included binding's pending work.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import uurgt.shipin.bofang.R;

public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: 0 and 1 are the two bound containers, and 2 is the included
        // item_top_part, which sits inside the view at slot 1. Slots 3 to 7 are the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"item_top_part"}, new int[]{2}, new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSpeedContainer, 3);
        sViewsWithIds.put(R.id.videoViewSpeed, 4);
        sViewsWithIds.put(R.id.tvVideoSpeedTime, 5);
        sViewsWithIds.put(R.id.ivVideoSpeedPlay, 6);
        sViewsWithIds.put(R.id.rvVideoSpeed, 7);
    }

    @NonNull
    public final StkLinearLayout mboundView0;
    @NonNull
    public final StkLinearLayout mboundView1;
    public long mDirtyFlags = -1L;

    public ActivityVideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the other constructor
        // reads by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match the tables above. A mismatch casts the wrong view, or
        // throws if the view's type differs.
        super(bindingComponent, root, 1, (ItemTopPartBinding) bindings[2], (ImageView) bindings[6],
                (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[7], (TextView) bindings[5], (VideoView) bindings[4]);
        this.mboundView0 = (StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (StkLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x2 marks a full rebind, and the included bar is invalidated too, so both
            // report pending work.
            mDirtyFlags = 0x2L;
        }
        icSpeedTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here even when this binding's own
        // flags are zero.
        return icSpeedTop.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(icSpeedTop);
    }
}
