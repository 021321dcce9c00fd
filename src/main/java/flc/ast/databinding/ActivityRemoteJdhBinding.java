package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteJdhBinding extends ViewDataBinding {
	public final ImageView a;
	public final TextView b;
	public final TextView c;
	public final TextView d;
	public final ImageView e;
	public final TextView f;
	public final ImageView g;
	public final ImageView h;
	public final ImageView i;
	public final ImageView j;
	public final ImageView k;
	public final ImageView l;
	public final TextView m;
	public final TextView n;

	public ActivityRemoteJdhBinding(DataBindingComponent bindingComponent, View root
			, ImageView a
			, TextView b
			, TextView c
			, TextView d
			, ImageView e
			, TextView f
			, ImageView g
			, ImageView h
			, ImageView i
			, ImageView j
			, ImageView k
			, ImageView l
			, TextView m
			, TextView n
			) {
		super((Object) bindingComponent, root, 0);
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
		this.g = g;
		this.h = h;
		this.i = i;
		this.j = j;
		this.k = k;
		this.l = l;
		this.m = m;
		this.n = n;
	}
}
