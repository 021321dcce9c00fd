/*
 * Checks the local video list screen against the test media store. mediaStore() grants the media
 * permissions and registers TestMediaStore under the MediaStore authority before each test. load()
 * builds the screen and runs the main looper until the background query has filled the list or
 * shown the empty view. One test taps a listed file and checks the record saved to preferences and
 * the player screen that starts. The other checks the empty state.
 */
package flc.ast.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import bean.RecordEntity;
import flc.ast.R;
import flc.ast.TestMediaStore;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.PlayLocalActivity;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PlayLocalTest {
    /**
     * Files made here are removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void mediaStore() {
        // FILES is static and shared by every test, so it is emptied before each one.
        TestMediaStore.FILES.clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Registered under the MediaStore authority, so the screen's media queries reach the test
        // provider.
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** The screen once its background load has reached the list. */
    private static PlayLocalActivity load() throws InterruptedException {
        PlayLocalActivity activity = Robolectric.buildActivity(PlayLocalActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPlayLocal);
        View empty = activity.findViewById(R.id.tvPlayLocalEmpty);
        // At most 100 rounds of 50 ms, about 5 seconds. The loop stops early once the list has
        // items or the empty view shows, and does not fail if neither happens.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list needs measuring and layout before getChildAt can return the row that is tapped
        // below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void tappedVideoIsRecordedAndPlayed() throws Exception {
        File video = folder.newFile("holiday.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The file holds 2048 zero bytes, not real video; the store listing is all the screen
            // needs here.
            out.write(new byte[2048]);
        }
        TestMediaStore.FILES.add(video);
        PlayLocalActivity activity = load();
        RecyclerView list = activity.findViewById(R.id.rvPlayLocal);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        // The tap is expected to have saved the played file as a one-entry list of RecordEntity in
        // shared preferences.
        List<RecordEntity> records = SPUtil.getObject(activity, new TypeToken<List<RecordEntity>>() {
        }.getType());
        assertEquals(1, records.size());
        assertEquals("holiday.mp4", records.get(0).name);
        assertEquals(2, records.get(0).type);
        // Expected as minutes:seconds, 61 seconds, the same length the shadow player is given
        // below.
        assertEquals("01:01", records.get(0).duration);
        assertEquals(video.getPath(), records.get(0).path);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        // Registered before the player screen is built, so the shadow player has a 61000 ms
        // duration for this path and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(61000, 0));
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, next).setup().get();
        // Runs the posted preparation and start callbacks so the player reaches its playing state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.videoPlayer.isInPlayingState());
    }

    @Test
    public void noVideoShowsTheEmptyView() throws Exception {
        PlayLocalActivity activity = load();
        // With the store empty, the empty view is shown and the list hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvPlayLocalEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvPlayLocal).getVisibility());
    }
}
