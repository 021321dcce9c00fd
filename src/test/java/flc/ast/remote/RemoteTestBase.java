/*
 * Shared helpers for the remote tests, run on Robolectric's main looper. Each test switches the
 * infrared emitter to its recording mode through a system property, starts the home activity and
 * follows started screens with next. After each UI action, idle runs the work the action posted.
 * Remotes are put straight into the database with save. A key press is checked by decoding the
 * newest recorded pattern back into an NEC address and command.
 */
package flc.ast.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.irremote.lib.base.IrEmitter;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.RemoteFragment;

/** Starts the program as the launcher does, with the recording infrared emitter switched on. */
public abstract class RemoteTestBase {
    protected HomeActivity home;

    /**
     * Set before any activity is built, so the program finds the recording emitter from its first
     * use. Cleared afterwards, so the property does not carry into test classes that do not extend
     * this one.
     */
    @Before
    public void emitterOn() {
        System.setProperty(IrEmitter.SETTING, "record");
    }

    @After
    public void emitterOff() {
        System.clearProperty(IrEmitter.SETTING);
    }

    protected RemoteFragment startHome() {
        // setup takes the activity through create, start and resume. The cast then assumes the
        // first fragment held by the fragment manager is the remote list, and throws
        // ClassCastException otherwise.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return (RemoteFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper, so that posted UI work, such as list updates
        // and started activities, has happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started, created as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call on the
        // same activity checks the activity started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built from the very intent that was started, so its extras, such as which remote to
        // open, reach the new activity.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static View row(RecyclerView list, int position) {
        // A RecyclerView makes no view holders until measured and laid out, so the list gets a
        // fixed 1080 by 4000 pixel frame first. For a position that is not laid out in that
        // height, findViewHolderForAdapterPosition gives null and the call throws
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void clickInDialog(int id) {
        // Works on the most recently shown dialog; if none was shown, or it has no view with this
        // id, the call throws NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    /** The text of the latest toast (the utility library shows it in its own view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // A toast with a custom view carries its text in that view's android.R.id.message; a plain
        // toast's text comes from the shadow.
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    protected static List<IrRemote> saved() {
        return IrRemoteDbHelper.getAllRemotes().getValue();
    }

    protected static IrRemote save(String name, int categoryId, String bin) {
        IrRemote remote = new IrRemote();
        remote.name = name;
        remote.categoryId = categoryId;
        remote.bin = bin;
        // Goes into the database directly, skipping the add-remote screens; the returned object is
        // the one that was inserted.
        IrRemoteDbHelper.insert(remote);
        return remote;
    }

    /** Sends one key and decodes the NEC pattern that the emitter received: {address, command}. */
    protected static int[] press(View key) {
        // Counting before and after makes the test fail unless each click records exactly one
        // pattern; only the newest pattern is decoded.
        int before = IrEmitter.sent().size();
        key.performClick();
        idle();
        List<int[]> sent = IrEmitter.sent();
        assertEquals(before + 1, sent.size());
        return nec(sent.get(sent.size() - 1));
    }

    static int[] nec(int[] pattern) {
        // NEC timings in microseconds: a 9000 mark and a 4500 space, then 32 bits as mark and
        // space pairs (64 entries), then one closing mark, 67 entries in all.
        assertEquals(67, pattern.length);
        assertEquals(9000, pattern[0]);
        assertEquals(4500, pattern[1]);
        int[] bytes = new int[4];
        for (int bit = 0; bit < 32; bit++) {
            // Bit n's space sits at index 3 + 2n, after its mark at 2 + 2n. A long space (over
            // 1000) is a one and a short space is a zero, filled least significant bit first. For
            // example, address 4 sets only bit 2, giving bytes[0] = 4.
            if (pattern[3 + 2 * bit] > 1000) {
                bytes[bit / 8] |= 1 << (bit % 8);
            }
        }
        // NEC sends address, inverted address, command, inverted command. Each pair must XOR to
        // 0xFF, e.g. 0x04 ^ 0xFB. Only the address and command are returned.
        assertEquals(0xFF, bytes[0] ^ bytes[1]);
        assertEquals(0xFF, bytes[2] ^ bytes[3]);
        return new int[]{bytes[0], bytes[2]};
    }
}
