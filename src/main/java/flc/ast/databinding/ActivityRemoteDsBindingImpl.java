/*
 * Holds fourteen image and text views for a binding that declares no variables. It runs the usual
 * dirty-bit cycle: invalidateAll sets bit 0x1 and requests a rebind, executeBindings clears the
 * bit, and hasPendingBindings is true between the two.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityRemoteDsBindingImpl extends ActivityRemoteDsBinding {

	/**
	 * Fourteen resource ids map to slots 1 to 14 in the constructor's view order. Slots 2, 3, 4,
	 * 6, 13 and 14 are TextView parameters, including the ids starting ivRemoteDsPower,
	 * ivRemoteDsUp, ivRemoteDsSignal and ivRemoteDsReturn.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivRemoteDsBack, 1);
		sViewsWithIds.put(R.id.tvRemoteDsTitle, 2);
		sViewsWithIds.put(R.id.ivRemoteDsPower, 3);
		sViewsWithIds.put(R.id.ivRemoteDsUp, 4);
		sViewsWithIds.put(R.id.ivRemoteDsLeft, 5);
		sViewsWithIds.put(R.id.viewRemoteDsOk, 6);
		sViewsWithIds.put(R.id.ivRemoteDsRight, 7);
		sViewsWithIds.put(R.id.ivRemoteDsDown, 8);
		sViewsWithIds.put(R.id.ivRemoteDsVolMinus, 9);
		sViewsWithIds.put(R.id.ivRemoteDsVolAdd, 10);
		sViewsWithIds.put(R.id.ivRemoteDsHome, 11);
		sViewsWithIds.put(R.id.ivRemoteDsSetting, 12);
		sViewsWithIds.put(R.id.ivRemoteDsSignal, 13);
		sViewsWithIds.put(R.id.ivRemoteDsReturn, 14);
	}

	public ActivityRemoteDsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
			TextView tvTitle, TextView ivPower, TextView ivUp, ImageView ivLeft, TextView viewOk,
			ImageView ivRight, ImageView ivDown, ImageView ivVolMinus, ImageView ivVolAdd, ImageView ivHome,
			ImageView ivSetting, TextView ivSignal, TextView ivReturn) {
		super(bindingComponent, root, ivBack, tvTitle, ivPower, ivUp, ivLeft, viewOk, ivRight, ivDown,
				ivVolMinus, ivVolAdd, ivHome, ivSetting, ivSignal, ivReturn);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// requestRebind is called after the lock is released, so scheduling the rebind never runs
		// while this object's monitor is held.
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
		// Returns true for any variableId and stores nothing, so no call can change what the views
		// show.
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
			// Clearing the bit is all a rebind does here: no view is written, and
			// hasPendingBindings returns false right afterwards.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags;
}
