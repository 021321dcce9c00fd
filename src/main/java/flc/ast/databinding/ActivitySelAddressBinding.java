package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAddressBinding extends ViewDataBinding {
	public final ImageView a;
	public final StkRecycleView b;
	public final StkRecycleView c;
	public final StkRecycleView d;
	public final TextView e;

	public ActivitySelAddressBinding(DataBindingComponent bindingComponent, View root
			, ImageView a
			, StkRecycleView b
			, StkRecycleView c
			, StkRecycleView d
			, TextView e
			) {
		super((Object) bindingComponent, root, 0);
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
	}
}
