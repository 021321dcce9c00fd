/*
 * Holds thirteen views (two image views, five StkLinearLayout rows and six text views) for a
 * binding without variables. Its only state is one dirty bit, shared by the same three methods:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

	/**
	 * Ids map to slots 1 to 13 in the constructor's order. tv_format_bf fills slot 2 as an
	 * ImageView, the five ids ending in _sel fill StkLinearLayout slots 3 to 7, and the six
	 * remaining tv_format ids fill TextView slots 8 to 13.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_title_back, 1);
		sViewsWithIds.put(R.id.tv_format_bf, 2);
		sViewsWithIds.put(R.id.tv_format_rename_sel, 3);
		sViewsWithIds.put(R.id.tv_format_format_sel, 4);
		sViewsWithIds.put(R.id.tv_format_fbl_sel, 5);
		sViewsWithIds.put(R.id.tv_format_ml_sel, 6);
		sViewsWithIds.put(R.id.tv_format_zl_sel, 7);
		sViewsWithIds.put(R.id.tv_format_rename, 8);
		sViewsWithIds.put(R.id.tv_format_format, 9);
		sViewsWithIds.put(R.id.tv_format_fbl, 10);
		sViewsWithIds.put(R.id.tv_format_ml, 11);
		sViewsWithIds.put(R.id.tv_format_zl, 12);
		sViewsWithIds.put(R.id.tv_format_sz, 13);
	}

	public ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root,
			ImageView ivTitleBack, ImageView tvFormatBf, StkLinearLayout tvFormatRenameSel,
			StkLinearLayout tvFormatFormatSel, StkLinearLayout tvFormatFblSel, StkLinearLayout tvFormatMlSel,
			StkLinearLayout tvFormatZlSel, TextView tvFormatRename, TextView tvFormatFormat,
			TextView tvFormatFbl, TextView tvFormatMl, TextView tvFormatZl, TextView tvFormatSz) {
		super(bindingComponent, root, ivTitleBack, tvFormatBf, tvFormatRenameSel, tvFormatFormatSel,
				tvFormatFblSel, tvFormatMlSel, tvFormatZlSel, tvFormatRename, tvFormatFormat, tvFormatFbl,
				tvFormatMl, tvFormatZl, tvFormatSz);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Setting 0x1L overwrites any previous value, so repeated calls leave exactly one
				// bit pending.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero value counts as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		// Returns true for any variableId and keeps nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Field changes never mark this binding dirty.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Reset to zero; no view is updated during the rebind.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags;
}
