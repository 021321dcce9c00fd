/*
 * Tests the video recording screen. After a tap on record, the test waits until the CameraView
 * library logs that it is executing the snapshot. It then calls the view's private callback
 * dispatcher by reflection to report that recording started and ended. Advancing the fake
 * main-looper clock shows the elapsed time reaching three seconds and staying there after the end.
 * Finally the facing button is checked to flip between front and back.
 */
package flc.ast.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

import flc.ast.activity.RecVideoActivity;

@RunWith(RobolectricTestRunner.class)
public class RecVideoTest {
    /** What the camera engine tells CameraView when a recording starts or ends (the host has no camera to do it). */
    private static void engineSays(CameraView cameraView, String dispatch) throws Exception {
        // mCameraCallbacks is a private field of CameraView, so this depends on the library
        // keeping that name; the dispatch method is then looked up by public name on the field's
        // runtime class.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Object target = callbacks.get(cameraView);
        java.lang.reflect.Method method = target.getClass().getMethod(dispatch);
        method.setAccessible(true);
        method.invoke(target);
        // Idling runs whatever the dispatch posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(String log) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // The orchestrator logs from its own thread, so the Robolectric log is polled up to
            // 100 times at 20 ms intervals, about two seconds.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CameraOrchestrator")) {
                if (item.msg.contains(log)) {
                    return;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the camera got no " + log);
    }

    @Test
    public void recordReachesTheCameraAndTheTimerCountsWhileRecording() throws Exception {
        // Info level makes the library log the Executing message that waitFor looks for.
        CameraLogger.setLogLevel(CameraLogger.LEVEL_INFO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RecVideoActivity activity = Robolectric.buildActivity(RecVideoActivity.class).setup().get();
        CameraView cameraView = activity.mDataBinding.cameraView;

        activity.mDataBinding.ivRecord.performClick();
        waitFor("TAKE VIDEO SNAPSHOT - Executing");
        engineSays(cameraView, "dispatchOnVideoRecordingStart");
        // 3.5 seconds of fake time shows three whole seconds; two more seconds after the end still
        // show 3, so the timer has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:00:03", activity.mDataBinding.tvRecordTime.getText().toString());
        engineSays(cameraView, "dispatchOnVideoRecordingEnd");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00:03", activity.mDataBinding.tvRecordTime.getText().toString());

        activity.mDataBinding.ivFacing.performClick();
        assertEquals(Facing.FRONT, cameraView.getFacing());
        activity.mDataBinding.ivFacing.performClick();
        assertEquals(Facing.BACK, cameraView.getFacing());
    }
}
