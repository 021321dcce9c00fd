/*
 * Abstract binding that keeps the recording screen's CameraView, three image views and the record
 * time text. Each is set once in the constructor and marked @NonNull.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/** Binding for activity_rec_video: the camera, back, facing and record buttons, the record time. */
public abstract class ActivityRecVideoBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFacing;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final TextView tvRecordTime;

    public ActivityRecVideoBinding(Object _bindingComponent, View _root, CameraView cameraView, ImageView ivBack, ImageView ivFacing, ImageView ivRecord, TextView tvRecordTime) {
        // No local fields are tracked, so the binding reacts to no observable data.
        super(_bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivFacing = ivFacing;
        this.ivRecord = ivRecord;
        this.tvRecordTime = tvRecordTime;
    }
}
