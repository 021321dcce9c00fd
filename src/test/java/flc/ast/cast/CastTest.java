/*
 * Tests the casting screens. Each test runs against a Receiver, set as the lelink.receivers
 * property, whose heard lines are checked, and against a TestMediaStore holding one song, one clip
 * and one photo. connect drives the hub's connect button through the search screen and hands the
 * search result back. The cast tests then open the music, video or picture entry, pick the first
 * item, wait until the receiver hears the PLAY line, and check the saved history.
 */
package flc.ast.cast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import bean.RecordEntity;
import common.AlphabetHolder;
import flc.ast.R;
import flc.ast.TestMediaStore;
import flc.ast.activity.PlayProActivity;
import stark.common.basic.utils.SPUtil;

/** Casting, each job from PlayProActivity's intent against a receiver on this machine. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private Receiver receiver;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The connection state is static, so it is reset before each test, or a connection left by
        // an earlier test would be seen.
        AlphabetHolder.isConnected = false;
        AlphabetHolder.connectedDeviceName = "";
        receiver = new Receiver("客厅电视");
        // Set after the receiver is made, because its address is only known then.
        System.setProperty("lelink.receivers", receiver.address());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Wi-Fi is on by default; the offline test turns it off itself.
        wifi(true);
        // FILES is static, so clearing it first leaves exactly these three files: the song as
        // audio, the clip as video and the photo as a picture.
        TestMediaStore.FILES.clear();
        for (String name : new String[] {"song.mp3", "clip.mp4", "photo.jpg"}) {
            File file = new File(folder.getRoot(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // 2048 zero bytes give each file a non-zero size.
                out.write(new byte[2048]);
            }
            TestMediaStore.FILES.add(file);
        }
        // Registered under MediaStore.AUTHORITY, so media store queries from the screens reach
        // this provider.
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() throws Exception {
        receiver.close();
    }

    @Test
    public void connectsToTheReceiverFoundAndDisconnects() {
        PlayProActivity pro = connect();
        assertTrue(text(pro, R.id.statusText).contains("客厅电视"));
        assertEquals(View.GONE, pro.findViewById(R.id.connectButton).getVisibility());
        // The connect line reaches the receiver asynchronously, so the test waits for it instead
        // of checking at once.
        waitFor(() -> receiver.heard.contains("CONNECT"));

        pro.findViewById(R.id.disconnectButton).performClick();
        assertEquals(app.getString(R.string.device_disconnected), text(pro, R.id.statusText));
        assertEquals(View.VISIBLE, pro.findViewById(R.id.connectButton).getVisibility());
        waitFor(() -> receiver.heard.contains("DISCONNECT"));
    }

    @Test
    public void castsTheChosenMusic() {
        PlayProActivity pro = connect();
        Activity music = next(pro, R.id.proMusicView);
        tapItem(music, R.id.rvMusic, 0);
        music.findViewById(R.id.overlayImageView).performClick();
        String song = folder.getRoot() + "/song.mp3";
        // PLAY carries a number for the media kind, 101 here and 102 and 103 in the video and
        // picture tests, followed by the path.
        waitFor(() -> receiver.heard.contains("PLAY 101 " + song));
        // Music is saved in the history as type 3, while the video test expects type 2.
        assertHistory(3, song);
    }

    @Test
    public void castsTheChosenVideo() {
        PlayProActivity pro = connect();
        Activity video = next(pro, R.id.proVideoView);
        tapItem(video, R.id.rvProVideo, 0);
        video.findViewById(R.id.ivPro).performClick();
        String clip = folder.getRoot() + "/clip.mp4";
        waitFor(() -> receiver.heard.contains("PLAY 102 " + clip));
        assertHistory(2, clip);
    }

    @Test
    public void castsTheChosenPicture() {
        PlayProActivity pro = connect();
        Activity picker = next(pro, R.id.selPictureView);
        tapItem(picker, R.id.rvSelPicture, 0);
        Activity pictures = next(picker, R.id.tvSelPictureConfirm);
        tapItem(pictures, R.id.rvProPicture, 0);
        waitFor(() -> receiver.heard.contains("PLAY 103 " + folder.getRoot() + "/photo.jpg"));
    }

    @Test
    public void entriesWantAConnection() {
        PlayProActivity pro = start(PlayProActivity.class, new Intent(app, PlayProActivity.class));
        for (int entry : new int[] {R.id.proMusicView, R.id.proVideoView, R.id.selPictureView}) {
            // The toast is reset for each entry, so each check sees only that entry's tip.
            ShadowToast.reset();
            pro.findViewById(entry).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(app.getString(R.string.device_connect_tip), toast());
            assertNull(shadowOf(pro).getNextStartedActivity());
        }
    }

    @Test
    public void withoutWifiOrReceiverTheScreensSaySo() throws Exception {
        PlayProActivity pro = start(PlayProActivity.class, new Intent(app, PlayProActivity.class));
        // With a mobile network instead of Wi-Fi, the connect button shows the network error and
        // starts nothing.
        wifi(false);
        pro.findViewById(R.id.connectButton).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(app.getString(R.string.network_error), toast());
        assertNull(shadowOf(pro).getNextStartedActivity());

        wifi(true);
        // Closing the receiver first means the search finds no device and shows its retry text.
        receiver.close();
        Activity search = next(pro, R.id.connectButton);
        waitFor(() -> search.findViewById(R.id.tvSearchRetry).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.search_nothing), text(search, R.id.tvSearchRetry));
        assertEquals(View.GONE, search.findViewById(R.id.rvDevice).getVisibility());
    }

    /** Starts the hub from its intent and connects to the receiver through the search screen. */
    private PlayProActivity connect() {
        PlayProActivity pro = start(PlayProActivity.class, new Intent(app, PlayProActivity.class));
        pro.findViewById(R.id.connectButton).performClick();
        // The search screen was started for a result and is built from that same intent, so it can
        // return the chosen device.
        Intent request = shadowOf(pro).getNextStartedActivityForResult().intent;
        Activity search = start(request);
        RecyclerView devices = search.findViewById(R.id.rvDevice);
        // Discovery runs off the main thread, and exactly one device is expected.
        waitFor(() -> devices.getAdapter().getItemCount() == 1);
        tapItem(search, R.id.rvDevice, 0);
        assertTrue(search.isFinishing());
        // Robolectric does not route the result by itself, so the code and data that the search
        // screen set are passed to the hub by hand.
        shadowOf(pro).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        return pro;
    }

    private Activity next(Activity from, int clicked) {
        from.findViewById(clicked).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(intent);
    }

    private Activity start(Intent intent) {
        try {
            // The class is resolved from the intent's component name, so any screen that the app
            // starts can be built.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private void tapItem(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // Waits until the list holds the position, then measures and lays the list out at 1080 by
        // 1920 so a view holder is bound there before the click.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void assertHistory(int type, String path) {
        // SPUtil reads the history back as a list of RecordEntity, and Gson's TypeToken supplies
        // that generic type.
        List<RecordEntity> records = SPUtil.getObject(app, new TypeToken<List<RecordEntity>>() {
        }.getType());
        assertEquals(1, records.size());
        assertEquals(type, records.get(0).type);
        assertEquals(path, records.get(0).path);
    }

    private void wifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // on chooses a Wi-Fi network and off a mobile one; both report as connected, so only the
        // type differs.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The text of the latest toast (the utility library shows it in its own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // When the toast has its own view, the text is read from the android message TextView
        // inside it; otherwise Robolectric's recorded text is used.
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the main thread and the background work run until the condition holds (at most ~10 s). */
    private static void waitFor(BooleanSupplier condition) {
        // Each round gives 100 ms of fake main-looper time and 50 ms of real sleep for other
        // threads, for up to 200 rounds; the final assert fails if the condition still does not
        // hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
