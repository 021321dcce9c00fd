/*
 * Holds fourteen image and text views for a binding with no variables or observed fields. Its only
 * state is the dirty bit: invalidateAll raises it and requests a rebind, executeBindings lowers
 * it, and hasPendingBindings reads it, all under synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityRemoteJdhBindingImpl extends ActivityRemoteJdhBinding {

	/**
	 * Slots follow the constructor's view order, so ivRemoteJdhExit is slot 1 and ivRemoteJdhOK,
	 * the last view passed, is slot 14. Slots 2, 3, 4, 6, 13 and 14 are TextView parameters,
	 * whatever the id prefix.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivRemoteJdhExit, 1);
		sViewsWithIds.put(R.id.ivRemoteJdhBack, 2);
		sViewsWithIds.put(R.id.ivRemoteJdhMenu, 3);
		sViewsWithIds.put(R.id.ivRemoteJdhMode, 4);
		sViewsWithIds.put(R.id.ivRemoteJdhUp, 5);
		sViewsWithIds.put(R.id.ivRemoteJdhSignal, 6);
		sViewsWithIds.put(R.id.ivRemoteJdhPower, 7);
		sViewsWithIds.put(R.id.ivRemoteJdhVolAdd, 8);
		sViewsWithIds.put(R.id.ivRemoteJdhVolMinus, 9);
		sViewsWithIds.put(R.id.ivRemoteJdhDown, 10);
		sViewsWithIds.put(R.id.ivRemoteJdhRight, 11);
		sViewsWithIds.put(R.id.ivRemoteJdhLeft, 12);
		sViewsWithIds.put(R.id.tvRemoteJdhTitle, 13);
		sViewsWithIds.put(R.id.ivRemoteJdhOK, 14);
	}

	public ActivityRemoteJdhBindingImpl(DataBindingComponent bindingComponent, View root,
			ImageView ivRemoteJdhExit, TextView ivRemoteJdhBack, TextView ivRemoteJdhMenu,
			TextView ivRemoteJdhMode, ImageView ivRemoteJdhUp, TextView ivRemoteJdhSignal,
			ImageView ivRemoteJdhPower, ImageView ivRemoteJdhVolAdd, ImageView ivRemoteJdhVolMinus,
			ImageView ivRemoteJdhDown, ImageView ivRemoteJdhRight, ImageView ivRemoteJdhLeft,
			TextView tvRemoteJdhTitle, TextView ivRemoteJdhOK) {
		super(bindingComponent, root, ivRemoteJdhExit, ivRemoteJdhBack, ivRemoteJdhMenu, ivRemoteJdhMode,
				ivRemoteJdhUp, ivRemoteJdhSignal, ivRemoteJdhPower, ivRemoteJdhVolAdd, ivRemoteJdhVolMinus,
				ivRemoteJdhDown, ivRemoteJdhRight, ivRemoteJdhLeft, tvRemoteJdhTitle, ivRemoteJdhOK);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// 0x1L is the only bit this class ever sets, so any nonzero value means a full
				// rebind is pending.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// The read happens under the same lock as the writes, so a concurrent invalidateAll or
			// executeBindings cannot be seen half-done.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning false tells ViewDataBinding that no observed field change affects this
		// binding, so nothing is marked dirty and no rebind follows.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clears the pending bit without touching any view.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags;
}
