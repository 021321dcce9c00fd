/*
 * Covers the screen where a media address is typed and played. Pressing the apply button with an
 * address stores a history record through SPUtil and starts PlayActivity. Pressing it with an
 * empty field shows a hint toast, starts nothing and stores nothing. The history helper reads the
 * stored RecordEntity list back. ShadowMediaPlayer is told about the address, so the started
 * player can reach its playing state without any network.
 */
package flc.ast.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import bean.RecordEntity;
import flc.ast.R;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.PlayUriActivity;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PlayUriTest {
    /**
     * Playback runs on ShadowMediaPlayer, which is given this address through addMediaInfo, so
     * nothing is fetched from it.
     */
    private static final String URL = "http://localhost:8080/clip.mp4";

    /**
     * Returns null when nothing has been stored, which emptyAddressIsRefused relies on.
     */
    private static List<RecordEntity> history(Application app) {
        return SPUtil.getObject(app, new TypeToken<List<RecordEntity>>() {
        }.getType());
    }

    @Test
    public void typedAddressIsRecordedAndPlayed() {
        Application app = RuntimeEnvironment.getApplication();
        PlayUriActivity activity = Robolectric.buildActivity(PlayUriActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.urlEdit)).setText(URL);
        activity.findViewById(R.id.buttonApplySearch).performClick();

        List<RecordEntity> records = history(app);
        assertEquals(1, records.size());
        // A typed address is stored as type 2, the type PlayRecordTest expects to open
        // PlayActivity. The path is the address and the name begins with the url_play string.
        assertEquals(2, records.get(0).type);
        assertEquals(URL, records.get(0).path);
        assertTrue(records.get(0).name.startsWith(app.getString(R.string.url_play)));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        // Registered as a Uri data source with the app context. A 5000 ms duration and no
        // preparation delay let the player prepare on the next looper idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(URL)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.videoPlayer.isInPlayingState());
    }

    @Test
    public void historyKeepsEarlierEntriesFirst() {
        PlayUriActivity activity = Robolectric.buildActivity(PlayUriActivity.class).setup().get();
        EditText address = activity.findViewById(R.id.urlEdit);
        address.setText(URL);
        activity.findViewById(R.id.buttonApplySearch).performClick();
        address.setText("http://localhost:8080/second.mp4");
        activity.findViewById(R.id.buttonApplySearch).performClick();

        // New entries are appended, so the earlier address stays at index 0 and the second goes to
        // index 1.
        List<RecordEntity> records = history(RuntimeEnvironment.getApplication());
        assertEquals(2, records.size());
        assertEquals(URL, records.get(0).path);
        assertEquals("http://localhost:8080/second.mp4", records.get(1).path);
    }

    @Test
    public void emptyAddressIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        PlayUriActivity activity = Robolectric.buildActivity(PlayUriActivity.class).setup().get();
        activity.findViewById(R.id.buttonApplySearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.input_play_url_hint), PlayTests.toastText());
        // Both null checks hold only if the empty check comes before the record is stored and the
        // intent is sent.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(history(app));
    }
}
