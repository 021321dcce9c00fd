package camera;

import com.otaliastudios.cameraview.CameraListener;

import flc.ast.activity.RecVideoActivity;

/**
 * The camera events of the record screen: the record timer runs while the camera records.
 */
public final class RecordCameraListener extends CameraListener {

    public final RecVideoActivity activity;
    public final int type;

    public RecordCameraListener(RecVideoActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onVideoRecordingStart() {
        RecVideoActivity.callStartRecordTime(activity);
    }

    @Override
    public void onVideoRecordingEnd() {
        RecVideoActivity.callStopRecordTime(activity);
    }
}
