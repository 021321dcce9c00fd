/*
 * Records video from a camera preview after camera and microphone permission, toggles recording,
 * and switches between front and back camera. RecVideoPermissionCallback, RecordCameraListener and
 * RecVideoTimerTask handle the permission result, camera events and timer ticks. They reach the
 * private state through the static accessors at the end. The camera view is configured only
 * through callInitCameraView. mRecordTime is zeroed by startRecordTime and otherwise changed only
 * through setRecordTime, while the first tick is posted one second after start.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import camera.RecordCameraListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRecVideoBinding;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

public class RecVideoActivity extends BaseAc<ActivityRecVideoBinding> {

    /**
     * The task is created once and kept final, so removeCallbacks in start and stop always refers
     * to the same Runnable.
     */
    public RecVideoActivity() {
        // 录制计时
        this.mUpdateRecordTimeTask = new RecVideoTimerTask(this, 0);
    }

    private final Runnable mUpdateRecordTimeTask;
    private Handler mHandler;
    private int mRecordTime;

    @Override
    public int onCreate() {
        return R.layout.activity_rec_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 9));
        mDataBinding.ivFacing.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);

        // A no-argument Handler binds to the looper of the thread creating it. mHandler is null
        // until initView runs, so the timer must not start before it.
        mHandler = new Handler();
        mRecordTime = 0;
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .reqPermissionDesc(getString(R.string.rec_video_permission_desc))
            .callback(new RecVideoPermissionCallback(this)).request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.VIDEO);
        mDataBinding.cameraView.setLifecycleOwner(this);
        int width = DensityUtil.getWith(mContext);
        int height = DensityUtil.getHeight(mContext);
        // Keeps sizes whose area is at most the screen's. For a 1080x2340 screen the limit is
        // 2,527,200, so 1080x1920 (2,073,600) passes.
        SizeSelector areaSelector = SizeSelectors.maxArea(width * height);
        // Also keeps only sizes whose width equals the screen width exactly. and() requires both
        // filters, so for 1080 wide only 1080-wide sizes within the area limit remain.
        SizeSelector widthSelector = SizeSelectors.withFilter(size -> size.getWidth() == width);
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(areaSelector, widthSelector));

        mDataBinding.cameraView.addCameraListener(new RecordCameraListener(this, 2));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRecord: {
                // One button toggles: a running recording is stopped, otherwise a snapshot
                // recording starts into a freshly generated work-path file.
                if (mDataBinding.cameraView.isTakingVideo()) {
                    mDataBinding.cameraView.stopVideo();
                } else {
                    String path = WorkPathUtil.generateVideoFilePath(null);
                    // No path means no recording starts and the tap does nothing.
                    if (path != null) {
                        mDataBinding.cameraView.takeVideoSnapshot(new File(path));
                    }
                }
                break;
            }
            case R.id.ivFacing: {
                // Any facing other than BACK switches to BACK, so repeated taps alternate.
                if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            }
        }
    }

    private void startRecordTime() {
        mRecordTime = 0;
        // Removing first leaves at most one tick pending, even if recording starts twice without a
        // stop.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    // 供外部回调类访问
    public static Handler getHandler(RecVideoActivity activity) {
        return activity.mHandler;
    }

    public static int getRecordTime(RecVideoActivity activity) {
        return activity.mRecordTime;
    }

    public static Runnable getUpdateRecordTimeTask(RecVideoActivity activity) {
        return activity.mUpdateRecordTimeTask;
    }

    public static void setRecordTime(RecVideoActivity activity, int recordTime) {
        activity.mRecordTime = recordTime;
    }

    public static void callInitCameraView(RecVideoActivity activity) {
        activity.initCameraView();
    }

    public static void callStartRecordTime(RecVideoActivity activity) {
        activity.startRecordTime();
    }

    public static void callStopRecordTime(RecVideoActivity activity) {
        activity.stopRecordTime();
    }
}
