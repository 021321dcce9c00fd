/*
 * Holds the views of the remote list screen, which a subclass passes in. listView and
 * listActionView are second names for rvRemote and rlAddDevice, so either name reaches the same
 * view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentRemoteBinding extends ViewDataBinding {
	public final StkRelativeLayout event1Container;
	public final StkRelativeLayout rlAddDevice;
	public final StkLinearLayout tvAddRemote;
	public final StkLinearLayout event5Container;
	public final StkRecycleView rvRemote;
	public final TextView tvCancelSel;
	public final TextView emptyView;
	/** The list of remotes (rvRemote) and the add button shown with it (rlAddDevice). */
	public final StkRecycleView listView;
	public final StkRelativeLayout listActionView;

	/**
	 * Only seven views are taken, and the two alias fields are filled from them rather than from
	 * arguments of their own.
	 */
	public FragmentRemoteBinding(DataBindingComponent bindingComponent, View root
			, StkRelativeLayout event1Container
			, StkRelativeLayout rlAddDevice
			, StkLinearLayout tvAddRemote
			, StkLinearLayout event5Container
			, StkRecycleView rvRemote
			, TextView tvCancelSel
			, TextView emptyView
			) {
		// A local field count of 0 means this binding observes no data fields.
		super((Object) bindingComponent, root, 0);
		this.event1Container = event1Container;
		this.rlAddDevice = rlAddDevice;
		this.event5Container = event5Container;
		this.emptyView = emptyView;
		this.rvRemote = rvRemote;
		this.tvAddRemote = tvAddRemote;
		this.tvCancelSel = tvCancelSel;
		// These aliases hold the same references as rvRemote and rlAddDevice, so a change made
		// through one name shows through the other.
		this.listView = rvRemote;
		this.listActionView = rlAddDevice;
	}
}
