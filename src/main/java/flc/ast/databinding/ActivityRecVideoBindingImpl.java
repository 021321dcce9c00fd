/*
 * Holds a layout's CameraView, two image views before a third and one text view for a binding with
 * no variables, so its only state is a single dirty bit. invalidateAll sets the bit and asks for a
 * rebind, hasPendingBindings reports whether it is set, and executeBindings clears it without
 * writing to any view; each of the three touches the bit inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import flc.ast.R;

public class ActivityRecVideoBindingImpl extends ActivityRecVideoBinding {

	/**
	 * Keys are layout resource ids and values are slots 1 to 5, numbered in the order the
	 * constructor takes the views after root. For example, tvRecordTime is the fifth view passed,
	 * so it gets slot 5 even though it is put into the map third.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cameraView, 1);
		sViewsWithIds.put(R.id.ivBack, 2);
		sViewsWithIds.put(R.id.tvRecordTime, 5);
		sViewsWithIds.put(R.id.ivFacing, 3);
		sViewsWithIds.put(R.id.ivRecord, 4);
	}

	public ActivityRecVideoBindingImpl(DataBindingComponent bindingComponent, View root,
			CameraView cameraView, ImageView ivBack, ImageView ivFacing, ImageView ivRecord,
			TextView tvRecordTime) {
		super(bindingComponent, root, cameraView, ivBack, ivFacing, ivRecord, tvRecordTime);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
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
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags;
}
