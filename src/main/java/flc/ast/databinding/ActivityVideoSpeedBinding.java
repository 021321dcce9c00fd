/*
 * Abstract binding that VideoSpeedActivity reads as mDataBinding. It holds six views, and one of
 * them is the included top bar with its own ItemTopPartBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for activity_video_speed: the top bar, the player with its play button and time, the
 * speed list and the ad slot.
 */
public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartBinding icSpeedTop;
    @NonNull
    public final ImageView ivVideoSpeedPlay;
    @NonNull
    public final StkRelativeLayout rlSpeedContainer;
    @NonNull
    public final StkRecycleView rvVideoSpeed;
    @NonNull
    public final TextView tvVideoSpeedTime;
    @NonNull
    public final VideoView videoViewSpeed;

    public ActivityVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemTopPartBinding icSpeedTop, ImageView ivVideoSpeedPlay, StkRelativeLayout rlSpeedContainer,
            StkRecycleView rvVideoSpeed, TextView tvVideoSpeedTime, VideoView videoViewSpeed) {
        // Unlike the other bindings here, the local field count comes from the caller instead of
        // being fixed at zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.icSpeedTop = icSpeedTop;
        // Has to follow the assignment above, since it takes the field; it makes this binding the
        // container of the top bar's binding, so the top bar's rebind requests go through this
        // one.
        setContainedBinding(this.icSpeedTop);
        this.ivVideoSpeedPlay = ivVideoSpeedPlay;
        this.rlSpeedContainer = rlSpeedContainer;
        this.rvVideoSpeed = rvVideoSpeed;
        this.tvVideoSpeedTime = tvVideoSpeedTime;
        this.videoViewSpeed = videoViewSpeed;
    }
}
