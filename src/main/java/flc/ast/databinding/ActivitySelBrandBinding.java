/*
 * Abstract binding base that keeps one ImageView and two StkRecycleView lists as public final
 * fields. These fields are set once in the constructor and are never replaced afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelBrandBinding extends ViewDataBinding {
	public final ImageView imageView;
	public final StkRecycleView brandRecycleView;
	public final StkRecycleView modelRecycleView;

	public ActivitySelBrandBinding(DataBindingComponent bindingComponent, View root
			, ImageView imageView
			, StkRecycleView brandRecycleView
			, StkRecycleView modelRecycleView
			) {
		// The Object cast selects ViewDataBinding's Object-typed constructor, and 0 is its count
		// of locally observed fields, so no observable field is tracked.
		super((Object) bindingComponent, root, 0);
		this.imageView = imageView;
		this.brandRecycleView = brandRecycleView;
		this.modelRecycleView = modelRecycleView;
	}

}
