/*
 * Abstract binding with fourteen final view references: eight ImageViews and six TextViews. Types
 * follow the declarations, not the prefixes: ivPower, ivUp, ivSignal and ivReturn are TextViews,
 * as are tvTitle and viewOk. Code that casts or sets images on these fields must use the declared
 * types.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteDsBinding extends ViewDataBinding {
	public final ImageView ivBack;
	public final TextView tvTitle;
	public final TextView ivPower;
	public final TextView ivUp;
	public final ImageView ivLeft;
	public final TextView viewOk;
	public final ImageView ivRight;
	public final ImageView ivDown;
	public final ImageView ivVolMinus;
	public final ImageView ivVolAdd;
	public final ImageView ivHome;
	public final ImageView ivSetting;
	public final TextView ivSignal;
	public final TextView ivReturn;

	public ActivityRemoteDsBinding(DataBindingComponent bindingComponent, View root
			, ImageView ivBack
			, TextView tvTitle
			, TextView ivPower
			, TextView ivUp
			, ImageView ivLeft
			, TextView viewOk
			, ImageView ivRight
			, ImageView ivDown
			, ImageView ivVolMinus
			, ImageView ivVolAdd
			, ImageView ivHome
			, ImageView ivSetting
			, TextView ivSignal
			, TextView ivReturn
			) {
		// The cast to Object picks ViewDataBinding's Object-typed constructor; zero local fields
		// means nothing observable is watched.
		super((Object) bindingComponent, root, 0);
		this.ivBack = ivBack;
		this.tvTitle = tvTitle;
		this.ivPower = ivPower;
		this.ivUp = ivUp;
		this.ivLeft = ivLeft;
		this.viewOk = viewOk;
		this.ivRight = ivRight;
		this.ivDown = ivDown;
		this.ivVolMinus = ivVolMinus;
		this.ivVolAdd = ivVolAdd;
		this.ivHome = ivHome;
		this.ivSetting = ivSetting;
		this.ivSignal = ivSignal;
		this.ivReturn = ivReturn;
	}
}
