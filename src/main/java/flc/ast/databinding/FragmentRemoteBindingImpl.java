/*
 * Holds the containers, list and text views of a fragment layout for a binding with no variables.
 * The same dirty-bit cycle runs through invalidateAll, hasPendingBindings and executeBindings,
 * each touching the bit under synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentRemoteBindingImpl extends FragmentRemoteBinding {

	/**
	 * Seven keys map to slots 1 to 7.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots follow the constructor's view order. remoteEvent5Container fills slot 4, taken as
		// event5Container, and statusText fills slot 7, taken as emptyView.
		sViewsWithIds.put(R.id.event1Container, 1);
		sViewsWithIds.put(R.id.rlAddDevice, 2);
		sViewsWithIds.put(R.id.tvAddRemote, 3);
		sViewsWithIds.put(R.id.remoteEvent5Container, 4);
		sViewsWithIds.put(R.id.rvRemote, 5);
		sViewsWithIds.put(R.id.tvCancelSel, 6);
		sViewsWithIds.put(R.id.statusText, 7);
	}

	public FragmentRemoteBindingImpl(DataBindingComponent bindingComponent, View root,
			StkRelativeLayout event1Container, StkRelativeLayout rlAddDevice, StkLinearLayout tvAddRemote,
			StkLinearLayout event5Container, StkRecycleView rvRemote, TextView tvCancelSel,
			TextView emptyView) {
		super(bindingComponent, root, event1Container, rlAddDevice, tvAddRemote, event5Container, rvRemote,
				tvCancelSel, emptyView);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// Called after the lock is released, once the flag is set.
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
		// Accepts any variableId with true and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed field exists to change, so this always returns false.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clears the pending bit; a rebind makes no change to any view.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags;
}
