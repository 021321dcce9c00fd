package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

	/**
	 * Thirteen keys map to slots 1 to 13. Every key is distinct, so no slot is overwritten.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362357, 1);
		sViewsWithIds.put(2131362358, 2);
		sViewsWithIds.put(2131363170, 3);
		sViewsWithIds.put(2131363689, 4);
		sViewsWithIds.put(2131363172, 5);
		sViewsWithIds.put(2131363691, 6);
		sViewsWithIds.put(2131363169, 7);
		sViewsWithIds.put(2131363688, 8);
		sViewsWithIds.put(2131363171, 9);
		sViewsWithIds.put(2131363690, 10);
		sViewsWithIds.put(2131363173, 11);
		sViewsWithIds.put(2131363693, 12);
		sViewsWithIds.put(2131363692, 13);
	}

	public ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
			ImageView imageView2, StkLinearLayout linearLayout1, StkLinearLayout linearLayout2,
			StkLinearLayout linearLayout3, StkLinearLayout linearLayout4, StkLinearLayout linearLayout5,
			TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
			TextView textView6) {
		// Five StkLinearLayout and six TextView arguments share types, so a swap within either
		// group still passes the compiler.
		super(bindingComponent, root, imageView1, imageView2, linearLayout1, linearLayout2, linearLayout3,
				linearLayout4, linearLayout5, textView1, textView2, textView3, textView4, textView5, textView6);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// Requested after the flag is set and the lock is released.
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
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clearing the flag is all this does. No view properties are set.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags;
}
