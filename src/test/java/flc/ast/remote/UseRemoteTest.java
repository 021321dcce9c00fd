/*
 * Opens a saved remote from the home list and presses each of its twelve keys. Through the
 * recording emitter, it checks that every key sends the saved NEC address and the saved command at
 * the key's value. The TV test also checks the screen title and that no dialog was ever shown. The
 * set-top box test checks that each key's view is tagged with its key.
 */
package flc.ast.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.key.IrStbKey;
import com.valtaza.irremote.lib.base.key.IrTvKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.RemoteDsActivity;
import flc.ast.activity.RemoteJdhActivity;
import flc.ast.databinding.ActivityRemoteDsBinding;
import flc.ast.databinding.ActivityRemoteJdhBinding;
import flc.ast.databinding.FragmentRemoteBinding;

@RunWith(RobolectricTestRunner.class)
public class UseRemoteTest extends RemoteTestBase {
    @Test
    public void savedTvRemoteSendsEachKeysCode() {
        // Saved before the home activity starts, so the list holds this remote at position 0 from
        // its first load.
        save("客厅电视", Category.TV.getId(), RemoteListTest.TV_BIN);
        FragmentRemoteBinding binding = startHome().mDataBinding;
        // Clicking the TV row must start RemoteDsActivity; next fails if the last started activity
        // is another class.
        row(binding.rvRemote, 0).performClick();
        RemoteDsActivity remote = next(home, RemoteDsActivity.class);
        ActivityRemoteDsBinding b = remote.mDataBinding;
        assertEquals("客厅电视", b.tvTitle.getText().toString());
        // views and keys are paired by index, so both arrays must keep the same order.
        View[] views = {b.ivPower, b.ivUp, b.ivDown, b.ivLeft, b.ivRight, b.viewOk, b.ivVolAdd, b.ivVolMinus,
                b.ivReturn, b.ivHome, b.ivSetting, b.ivSignal};
        IrTvKey[] keys = {IrTvKey.POWER, IrTvKey.UP, IrTvKey.DOWN, IrTvKey.LEFT, IrTvKey.RIGHT, IrTvKey.OK,
                IrTvKey.VOL_ADD, IrTvKey.VOL_MINUS, IrTvKey.BACK, IrTvKey.HOME, IrTvKey.SETTING, IrTvKey.SIGNAL};
        for (int i = 0; i < views.length; i++) {
            // The key's name is the assertion message, so a failure names the key. For example, a
            // key whose value is 3 must send {4, 103}, the fourth entry of TV_BIN.
            assertArrayEquals(keys[i].name(), new int[]{4, 100 + keys[i].getValue()}, press(views[i]));
        }
        // A saved remote asks nothing after Power.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void savedSetTopBoxRemoteSendsEachKeysCode() {
        save("客厅机顶盒", Category.STB.getId(), RemoteListTest.STB_BIN);
        FragmentRemoteBinding binding = startHome().mDataBinding;
        // The set-top box row must open RemoteJdhActivity, a different screen from the TV row.
        row(binding.rvRemote, 0).performClick();
        RemoteJdhActivity remote = next(home, RemoteJdhActivity.class);
        ActivityRemoteJdhBinding b = remote.mDataBinding;
        assertEquals("客厅机顶盒", b.tvRemoteJdhTitle.getText().toString());
        View[] views = {b.ivRemoteJdhPower, b.ivRemoteJdhUp, b.ivRemoteJdhDown, b.ivRemoteJdhLeft, b.ivRemoteJdhRight,
                b.ivRemoteJdhOK, b.ivRemoteJdhVolAdd, b.ivRemoteJdhVolMinus, b.ivRemoteJdhBack, b.ivRemoteJdhMenu,
                b.ivRemoteJdhMode, b.ivRemoteJdhSignal};
        IrStbKey[] keys = {IrStbKey.POWER, IrStbKey.UP, IrStbKey.DOWN, IrStbKey.LEFT, IrStbKey.RIGHT, IrStbKey.OK,
                IrStbKey.VOL_ADD, IrStbKey.VOL_MINUS, IrStbKey.BACK, IrStbKey.MENU, IrStbKey.MODE, IrStbKey.SIGNAL};
        for (int i = 0; i < views.length; i++) {
            // For example, a key whose value is 2 must send {200, 52}, the third entry of STB_BIN.
            assertArrayEquals(keys[i].name(), new int[]{200, 50 + keys[i].getValue()}, press(views[i]));
            // The view's tag must be the IrStbKey constant itself, not its name or value.
            assertEquals(keys[i], views[i].getTag());
        }
    }
}
