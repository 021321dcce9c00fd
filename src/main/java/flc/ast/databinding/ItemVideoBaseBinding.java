/*
 * Keeps the two image views of a media grid cell, which the subclass hands in after finding them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_video_base: a media file's picture and its selection mark.
 */
public abstract class ItemVideoBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivPicSelector;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the views are stored as given.
     */
    public ItemVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, ImageView ivPicSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.ivPicSelector = ivPicSelector;
    }
}
