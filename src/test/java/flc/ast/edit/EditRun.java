package flc.ast.edit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.R;
import flc.ast.TestMediaStore;
import flc.ast.activity.HomeActivity;

/** What the edit tests share: videos made with ffmpeg for the run, the screens as the program starts them, ffprobe. */
final class EditRun {
    private EditRun() {
    }

    /** Puts the media store in place and grants storage, as on a device with videos. */
    static void setUp() {
        TestMediaStore.FILES.clear();
        Robolectric.setupContentProvider(TestMediaStore.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** A video of the given seconds and size, at 10 frames a second, with a tone unless silent, listed in the media store. */
    static File video(String name, int seconds, String size, boolean sound) throws Exception {
        return video(name, seconds, size, 10, sound);
    }

    static File video(String name, int seconds, String size, int rate, boolean sound) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File file = new File(dir, name);
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=" + size + ":rate=" + rate));
        if (sound) {
            cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:a", "aac"));
        }
        cmd.addAll(Arrays.asList("-c:v", "libx264", "-pix_fmt", "yuv420p", file.getPath()));
        assertTrue(new ProcessBuilder(cmd).inheritIO().start().waitFor() == 0);
        TestMediaStore.FILES.add(file);
        TestMediaStore.DURATIONS.put(file, seconds * 1000L);
        return file;
    }

    /** The Edit tab chosen on the home screen and its tool button pressed: the screen that it starts. */
    static Activity fromEditTab(int toolId) {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.homeTabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("编辑".contentEquals(((TextView) tabs.getTabAt(i).getCustomView()).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        home.findViewById(toolId).performClick();
        return next(home);
    }

    /** The activity that this one started last, created as the program starts it. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The chooser's grid once the videos are loaded: clicks the row of the video. */
    static void choose(Activity chooser, File video) {
        RecyclerView grid = chooser.findViewById(R.id.rvVideoBase);
        waitFor(() -> grid.getAdapter().getItemCount() == TestMediaStore.FILES.size());
        int position = TestMediaStore.FILES.size() - 1 - TestMediaStore.FILES.indexOf(video);
        click(grid, position);
    }

    static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the main looper, its clock going with the wait, until the condition holds (a minute at most). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the last toast shown (utilcode's toasts carry it in their own view). */
    static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        if (view == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
        TextView text = view instanceof TextView ? (TextView) view : group.findViewById(android.R.id.message);
        return String.valueOf(text.getText());
    }

    /** ffprobe's answer for the entries ("format=duration") of the stream ("v:0", null for the file). */
    static String probe(String path, String stream, String entries) {
        try {
            List<String> cmd = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0"));
            if (stream != null) {
                cmd.addAll(Arrays.asList("-select_streams", stream));
            }
            cmd.add(path);
            Process process = new ProcessBuilder(cmd).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            process.waitFor();
            return line == null ? "" : line.trim();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static double seconds(String path) {
        return Double.parseDouble(probe(path, null, "format=duration"));
    }
}
