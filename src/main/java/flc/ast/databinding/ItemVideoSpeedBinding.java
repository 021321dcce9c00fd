package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_video_speed: the speed's label and the mark behind the chosen one.
 */
public abstract class ItemVideoSpeedBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvText;
    @NonNull
    public final View vPic;

    public ItemVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText, View vPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
        this.vPic = vPic;
    }
}
