/*
 * Runs each tool of the Edit tab end to end under Robolectric, on short videos that ffmpeg makes
 * for each test. Each test enters through the home screen and picks its clip in the chooser grid.
 * It then works the tool's screen and follows the activities it starts, using EditRun's helpers.
 * The result is read from VideoPreviewActivity's static path and measured with ffprobe. The tests
 * also check the refusals and error toasts for missing choices and broken input, and that the
 * preview's time updates stop.
 */
package flc.ast.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.activity.VideoMusicActivity;
import flc.ast.activity.VideoPreviewActivity;

/** Each editing job from the Edit tab, on short videos made for the run; ffprobe tells the result. */
@RunWith(RobolectricTestRunner.class)
public class EditJobsTest {

    @Before
    public void setUp() {
        // Clears the shared media store list and registers the provider again, so each test sees
        // only its own videos.
        EditRun.setUp();
    }

    @Test
    public void trimCopiesTheRangeChosenOnTheTrackAndSavesIt() throws Exception {
        File video = EditRun.video("trim.mp4", 4, "160x120", true);
        Activity chooser = EditRun.fromEditTab(R.id.ivVideoTailor);
        EditRun.choose(chooser, video);
        Activity tailor = EditRun.next(chooser);
        View track = tailor.findViewById(R.id.bottomTrackView);
        // The track has no size until it is laid out; 400 pixels wide gives the touches below
        // known positions.
        track.layout(0, 0, 400, 48);
        // The touches fall at a quarter and three quarters of the track on a 4-second clip, and
        // the assertion below expects a 2-second result.
        touch(track, 100);
        touch(track, 300);
        tailor.findViewById(R.id.tvConfirm).performClick();
        // Trimming runs in the background, so the test waits until the next screen has been
        // started.
        EditRun.waitFor(() -> shadowOf(tailor).peekNextStartedActivity() != null);
        Activity preview = EditRun.next(tailor);
        assertEquals(2.0, EditRun.seconds(VideoPreviewActivity.videoTailorPath), 0.25);

        preview.findViewById(R.id.ivTailorSave).performClick();
        // The saved copy is expected in the public Movies directory under the preview file's name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                new File(VideoPreviewActivity.videoTailorPath).getName());
        assertEquals(2.0, EditRun.seconds(saved.getPath()), 0.25);
    }

    @Test
    public void trimRefusesAnEmptyRangeAndReportsAClipThatFails() throws Exception {
        File video = EditRun.video("broken.mp4", 2, "160x120", false);
        Activity chooser = EditRun.fromEditTab(R.id.ivVideoTailor);
        EditRun.choose(chooser, video);
        Activity tailor = EditRun.next(chooser);
        // Confirming with no range dragged must be refused at once, so the plain toast text is
        // read directly.
        tailor.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请先拖动底部裁剪条，对视频先进行裁剪", ShadowToast.getTextOfLatestToast());

        // The chooser has already listed the file, so overwriting it with text makes the trim
        // itself fail.
        Files.write(video.toPath(), "not a video".getBytes());
        View track = tailor.findViewById(R.id.bottomTrackView);
        track.layout(0, 0, 400, 48);
        // One touch is enough to get past the empty-range check and start the job.
        touch(track, 300);
        tailor.findViewById(R.id.tvConfirm).performClick();
        // The second toast is the failure report that follows the earlier refusal.
        EditRun.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("视频预览失败，请换个视频尝试", EditRun.toast());
        assertNull(shadowOf(tailor).peekNextStartedActivity());
    }

    @Test
    public void speedCopiesTheVideoAtTheChosenSpeed() throws Exception {
        File video = EditRun.video("speed.mp4", 4, "160x120", true);
        Activity chooser = EditRun.fromEditTab(R.id.ivVideoSpeed);
        EditRun.choose(chooser, video);
        Activity speed = EditRun.next(chooser);
        // The assertions expect the option at position 4 to turn the 4-second clip into 2 seconds
        // while keeping its audio.
        EditRun.click(speed.findViewById(R.id.rvVideoSpeed), 4);
        speed.findViewById(R.id.tvConfirm).performClick();
        EditRun.waitFor(() -> shadowOf(speed).peekNextStartedActivity() != null);
        EditRun.next(speed);
        assertEquals(2.0, EditRun.seconds(VideoPreviewActivity.videoTailorPath), 0.25);
        assertEquals("audio", EditRun.probe(VideoPreviewActivity.videoTailorPath, "a:0", "stream=codec_type"));
    }

    @Test
    public void musicLaysTheChosenTrackUnderTheVideo() throws Exception {
        // The source is silent, so any audio stream in the result must come from the chosen track.
        File video = EditRun.video("silent.mp4", 3, "160x120", false);
        Activity chooser = EditRun.fromEditTab(R.id.ivVideoMusic);
        EditRun.choose(chooser, video);
        VideoMusicActivity music = (VideoMusicActivity) EditRun.next(chooser);
        music.findViewById(R.id.tvConfirm).performClick();
        EditRun.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请先选择一首音乐", EditRun.toast());
        EditRun.click(music.findViewById(R.id.rvVideoMusic), 2);
        // The track is prepared in the background; confirming before this field is set would only
        // repeat the refusal.
        EditRun.waitFor(() -> music.saveMusicUrl != null);
        music.findViewById(R.id.tvConfirm).performClick();
        VideoPreviewActivity preview = (VideoPreviewActivity) EditRun.next(music);
        String mixed = VideoPreviewActivity.videoTailorPath;
        assertEquals("audio", EditRun.probe(mixed, "a:0", "stream=codec_type"));
        // The result is expected to keep the video's 3 seconds.
        assertEquals(3.0, EditRun.seconds(mixed), 0.3);

        // Played to the end (the player stops there), the preview stops its time updates and shows play again.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mixed), new ShadowMediaPlayer.MediaInfo(3000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(mixed);
        VideoView view = preview.findViewById(R.id.videoViewPreview);
        preview.findViewById(R.id.ivVideoPlay).performClick();
        view.pause();
        // Fires the completion callback directly with a player on the mixed file, as if playback
        // had reached the end.
        shadowOf(view).getOnCompletionListener().onCompletion(player);
        assertFalse(preview.mHandler.hasCallbacks(preview.mTaskUpdateTime));
        assertEquals(R.drawable.aadlkye, shadowOf(((ImageView) preview.findViewById(R.id.ivVideoPlay)).getDrawable()).getCreatedFromResId());
        // Both screens, left while playing, stop them too.
        preview.findViewById(R.id.ivVideoPlay).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(preview);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(music);
        assertFalse(preview.mHandler.hasCallbacks(preview.mTaskUpdateTime));
        assertFalse(music.mHandler.hasCallbacks(music.mTaskUpdateTime));
    }

    @Test
    public void mergeJoinsClipsOfOtherSizesAndFrameRates() throws Exception {
        // The clips differ in size, frame rate and length, so the result shows which clip's
        // settings the merge keeps.
        File first = EditRun.video("first.mp4", 2, "240x160", 25, true);
        File second = EditRun.video("second.mp4", 3, "320x240", 30, true);
        File third = EditRun.video("third.mp4", 2, "176x144", 15, true);
        Activity chooser = EditRun.fromEditTab(R.id.ivVideoSplit);
        EditRun.choose(chooser, first);
        Activity merge = EditRun.next(chooser);
        Button export = button(merge, "导出");
        // Exporting with only the first clip must be refused.
        export.performClick();
        EditRun.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请至少选择两个视频", EditRun.toast());

        for (File clip : new File[]{second, third}) {
            button(merge, "+").performClick();
            Activity again = EditRun.next(merge);
            EditRun.choose(again, clip);
            // After a pick, the extra chooser is expected to finish and return to the merge
            // screen.
            assertTrue(again.isFinishing());
        }
        export.performClick();
        EditRun.waitFor(() -> shadowOf(merge).peekNextStartedActivity() != null);
        EditRun.next(merge);
        String merged = VideoPreviewActivity.videoTailorPath;
        // 2 + 3 + 2 seconds of clips give the expected 7 seconds.
        assertEquals(7.0, EditRun.seconds(merged), 0.3);
        // The merged stream keeps the first clip's 240x160 at 25 frames a second.
        assertEquals("240,160,25/1", EditRun.probe(merged, "v:0", "stream=width,height,r_frame_rate"));
        assertEquals("audio", EditRun.probe(merged, "a:0", "stream=codec_type"));
    }

    /**
     * Finds a view by its shown text and takes the first match, so the text should be unique on
     * the screen.
     */
    private static Button button(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        return (Button) found.get(0);
    }

    /**
     * A down and an up at the same x, 10 pixels from the top, with the same timestamps: a tap at
     * that point.
     */
    private static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }
}
