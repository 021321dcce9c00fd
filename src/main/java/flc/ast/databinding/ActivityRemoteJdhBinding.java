/*
 * Abstract binding with fourteen final view references, all named with RemoteJdh: eight ImageViews
 * and six TextViews. Types follow the declarations, not the prefixes: ivRemoteJdhBack,
 * ivRemoteJdhMenu, ivRemoteJdhMode, ivRemoteJdhSignal and ivRemoteJdhOK are TextViews, and
 * tvRemoteJdhTitle is the only field with a tv prefix. Several arguments share a type, so a swap
 * in the constructor call still compiles.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteJdhBinding extends ViewDataBinding {
	public final ImageView ivRemoteJdhExit;
	public final TextView ivRemoteJdhBack;
	public final TextView ivRemoteJdhMenu;
	public final TextView ivRemoteJdhMode;
	public final ImageView ivRemoteJdhUp;
	public final TextView ivRemoteJdhSignal;
	public final ImageView ivRemoteJdhPower;
	public final ImageView ivRemoteJdhVolAdd;
	public final ImageView ivRemoteJdhVolMinus;
	public final ImageView ivRemoteJdhDown;
	public final ImageView ivRemoteJdhRight;
	public final ImageView ivRemoteJdhLeft;
	public final TextView tvRemoteJdhTitle;
	public final TextView ivRemoteJdhOK;

	public ActivityRemoteJdhBinding(DataBindingComponent bindingComponent, View root
			, ImageView ivRemoteJdhExit
			, TextView ivRemoteJdhBack
			, TextView ivRemoteJdhMenu
			, TextView ivRemoteJdhMode
			, ImageView ivRemoteJdhUp
			, TextView ivRemoteJdhSignal
			, ImageView ivRemoteJdhPower
			, ImageView ivRemoteJdhVolAdd
			, ImageView ivRemoteJdhVolMinus
			, ImageView ivRemoteJdhDown
			, ImageView ivRemoteJdhRight
			, ImageView ivRemoteJdhLeft
			, TextView tvRemoteJdhTitle
			, TextView ivRemoteJdhOK
			) {
		// The cast to Object picks ViewDataBinding's Object-typed constructor, and zero local
		// fields means this binding watches no observable data.
		super((Object) bindingComponent, root, 0);
		this.ivRemoteJdhExit = ivRemoteJdhExit;
		this.ivRemoteJdhBack = ivRemoteJdhBack;
		this.ivRemoteJdhMenu = ivRemoteJdhMenu;
		this.ivRemoteJdhMode = ivRemoteJdhMode;
		this.ivRemoteJdhUp = ivRemoteJdhUp;
		this.ivRemoteJdhSignal = ivRemoteJdhSignal;
		this.ivRemoteJdhPower = ivRemoteJdhPower;
		this.ivRemoteJdhVolAdd = ivRemoteJdhVolAdd;
		this.ivRemoteJdhVolMinus = ivRemoteJdhVolMinus;
		this.ivRemoteJdhDown = ivRemoteJdhDown;
		this.ivRemoteJdhRight = ivRemoteJdhRight;
		this.ivRemoteJdhLeft = ivRemoteJdhLeft;
		this.tvRemoteJdhTitle = tvRemoteJdhTitle;
		this.ivRemoteJdhOK = ivRemoteJdhOK;
	}
}
