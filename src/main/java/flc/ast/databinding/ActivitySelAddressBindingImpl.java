/*
 * Holds a back icon, three StkRecycleView lists and a title for a binding with no variables.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty bit that is set, read and
 * cleared under synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelAddressBindingImpl extends ActivitySelAddressBinding {

	/**
	 * Values 1 to 5 follow the constructor's order, so the three lists rvSelCity, rvSelOperator
	 * and rvSelProvince take slots 2, 3 and 4 and the title takes slot 5.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivSelAddressBack, 1);
		sViewsWithIds.put(R.id.rvSelCity, 2);
		sViewsWithIds.put(R.id.rvSelOperator, 3);
		sViewsWithIds.put(R.id.rvSelProvince, 4);
		sViewsWithIds.put(R.id.tvSelAddressTitle, 5);
	}

	public ActivitySelAddressBindingImpl(DataBindingComponent bindingComponent, View root,
			ImageView ivSelAddressBack, StkRecycleView rvSelCity, StkRecycleView rvSelOperator,
			StkRecycleView rvSelProvince, TextView tvSelAddressTitle) {
		super(bindingComponent, root, ivSelAddressBack, rvSelCity, rvSelOperator, rvSelProvince,
				tvSelAddressTitle);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// The rebind is requested after the flag is set and the lock is released.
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
		boolean variableSet = true;
		// Returns true whatever the id, without storing the value.
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
