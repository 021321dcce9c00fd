/*
 * Holds the containers, icons, recycler view and text views of a device-search layout for a
 * binding with no variables. The dirty bit is the only shared state: invalidateAll sets it and
 * requests a rebind, executeBindings resets it, and hasPendingBindings reports it in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySearchDeviceBindingImpl extends ActivitySearchDeviceBinding {

	/**
	 * Nine ids map to slots 1 to 9 in the constructor's order. The statusText id fills slot 9,
	 * which the constructor receives as tvWifiName, and rvDevice fills slot 6, the single
	 * StkRecycleView.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.event1Container, 1);
		sViewsWithIds.put(R.id.searchEvent5Container, 2);
		sViewsWithIds.put(R.id.ivSearchBack, 3);
		sViewsWithIds.put(R.id.ivSearchIcon, 4);
		sViewsWithIds.put(R.id.llSearching, 5);
		sViewsWithIds.put(R.id.rvDevice, 6);
		sViewsWithIds.put(R.id.tvSearchRetry, 7);
		sViewsWithIds.put(R.id.tvSearchState, 8);
		sViewsWithIds.put(R.id.statusText, 9);
	}

	public ActivitySearchDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
			StkRelativeLayout event1Container, StkRelativeLayout searchEvent5Container,
			ImageView ivSearchBack, ImageView ivSearchIcon, StkLinearLayout llSearching,
			StkRecycleView rvDevice, TextView tvSearchRetry, TextView tvSearchState, TextView tvWifiName) {
		super(bindingComponent, root, event1Container, searchEvent5Container, ivSearchBack, ivSearchIcon,
				llSearching, rvDevice, tvSearchRetry, tvSearchState, tvWifiName);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Marks everything stale; with only bit 0x1 in use, this is the only way the flag
				// becomes nonzero here.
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
		// Accepts every variableId with true and keeps no reference to the value.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// The rebind writes to no view, so it only resets the flag that hasPendingBindings
			// checks.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags;
}
