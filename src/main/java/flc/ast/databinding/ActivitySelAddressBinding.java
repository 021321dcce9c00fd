/*
 * Abstract binding with a back image, a title text and three StkRecycleView lists, all set once in
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAddressBinding extends ViewDataBinding {
	public final ImageView ivSelAddressBack;
	public final StkRecycleView rvSelCity;
	public final StkRecycleView rvSelOperator;
	public final StkRecycleView rvSelProvince;
	public final TextView tvSelAddressTitle;

	/**
	 * The lists arrive as city, operator, province; they share one type, so passing them in
	 * another order compiles silently and swaps the fields.
	 */
	public ActivitySelAddressBinding(DataBindingComponent bindingComponent, View root
			, ImageView ivSelAddressBack
			, StkRecycleView rvSelCity
			, StkRecycleView rvSelOperator
			, StkRecycleView rvSelProvince
			, TextView tvSelAddressTitle
			) {
		super((Object) bindingComponent, root, 0);
		this.ivSelAddressBack = ivSelAddressBack;
		this.rvSelCity = rvSelCity;
		this.rvSelOperator = rvSelOperator;
		this.rvSelProvince = rvSelProvince;
		this.tvSelAddressTitle = tvSelAddressTitle;
	}
}
