/*
 * Completes the abstract base for an image view and two lists with a binding that has no
 * variables. invalidateAll sets dirty bit 0x1 and requests a rebind, executeBindings clears the
 * bit without writing to any view, and hasPendingBindings is true only while the bit is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelBrandBindingImpl extends ActivitySelBrandBinding {

	/**
	 * Slot 1 holds the ivSelBrandBack id, which the constructor receives as imageView;
	 * brandRecycleView and modelRecycleView hold slots 2 and 3.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivSelBrandBack, 1);
		sViewsWithIds.put(R.id.brandRecycleView, 2);
		sViewsWithIds.put(R.id.modelRecycleView, 3);
	}

	public ActivitySelBrandBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
			StkRecycleView brandRecycleView, StkRecycleView modelRecycleView) {
		super(bindingComponent, root, imageView, brandRecycleView, modelRecycleView);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// The write is made under the same monitor as executeBindings, so a clear cannot
				// interleave with it.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		// Every variableId is reported as set, and the value is dropped.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning false means no observed field change ever triggers a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags;
}
