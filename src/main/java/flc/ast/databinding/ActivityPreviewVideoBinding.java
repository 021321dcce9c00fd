/*
 * Abstract binding for the video preview screen that keeps six final views set once in the
 * constructor. The @NonNull marks state that none of them may be null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_preview_video: back and play buttons, the time texts, the save button and
 * the player.
 */
public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final TextView currentTimeView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final VideoView videoView;

    public ActivityPreviewVideoBinding(Object _bindingComponent, View _root, ImageView backView, ImageView playButton,
            TextView currentTimeView, TextView durationView, TextView saveButton, VideoView videoView) {
        // Zero local fields: this binding watches no observable data, so it never rebinds on its
        // own because data changed.
        super(_bindingComponent, _root, 0);
        this.backView = backView;
        this.playButton = playButton;
        this.currentTimeView = currentTimeView;
        this.durationView = durationView;
        this.saveButton = saveButton;
        this.videoView = videoView;
    }
}
