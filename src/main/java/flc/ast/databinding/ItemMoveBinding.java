/*
 * Stores the three row views it is given. A subclass finds them and passes them in, so no lookup
 * happens here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_move, one folder of the move dialog: icon, name and time. */
public abstract class ItemMoveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMoveImage;
    @NonNull
    public final TextView tvMoveName;
    @NonNull
    public final TextView tvMoveTime;

    /**
     * The views arrive already found, and _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public ItemMoveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMoveImage, TextView tvMoveName, TextView tvMoveTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoveImage = ivMoveImage;
        this.tvMoveName = tvMoveName;
        this.tvMoveTime = tvMoveTime;
    }
}
