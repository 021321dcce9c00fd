/*
 * Covers the remote flows when something is missing: a device without infrared, and a brand or an
 * operator without code sets. The infrared case clears the IrEmitter.SETTING system property
 * before the home page starts, so the add buttons only show a toast and open no dialog. The other
 * two cases reuse the navigation helpers of AddTvRemoteTest and AddStbRemoteTest. They expect the
 * remote screen to show an alert whose positive button finishes the screen.
 */
package flc.ast.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valtaza.irremote.lib.base.IrEmitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.R;
import flc.ast.activity.RemoteDsActivity;
import flc.ast.activity.RemoteJdhActivity;
import flc.ast.activity.SelAddressActivity;
import flc.ast.activity.SelBrandActivity;
import flc.ast.fragment.RemoteFragment;

@RunWith(RobolectricTestRunner.class)
public class RemoteFaultTest extends RemoteTestBase {
    @Test
    public void withoutInfraredTheAddButtonsOnlyTellSo() {
        // Cleared before startHome, so the home page starts with the property unset.
        System.clearProperty(IrEmitter.SETTING);
        RemoteFragment fragment = startHome();
        fragment.mDataBinding.tvAddRemote.performClick();
        idle();
        fragment.mDataBinding.tvAddRemote.performClick();
        idle();
        assertEquals("此设备不支持红外", toast());
        // No dialog may have been created at all, not just a hidden one.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The no-remote dialog on the remote screen: its button leaves the screen. */
    private static void noRemoteDialogLeaves(Activity remote) {
        // Checks the alert's message, then that its positive button both finishes the activity and
        // dismisses the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        assertEquals("没有找到这个品牌的遥控器",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(remote.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void brandWithoutCodeSetsShowsTheDialogThatCloses() {
        // Navigation is reused from a fresh AddTvRemoteTest instance, which starts its own home
        // screen. This instance's home field is then set to null.
        SelBrandActivity brands = new AddTvRemoteTest().openBrands();
        home = null;
        // Row 5 is the brand expected to have no code sets.
        android.view.View sony = row(brands.mDataBinding.brandRecycleView, 5);
        assertEquals("索尼", ((TextView) sony.findViewById(R.id.tvBrandName)).getText().toString());
        sony.performClick();
        noRemoteDialogLeaves(next(brands, RemoteDsActivity.class));
    }

    @Test
    public void operatorWithoutCodeSetsShowsTheDialogThatCloses() {
        SelAddressActivity address = new AddStbRemoteTest().openAddress();
        // Province row 1 and its first city lead to an operator with no code sets.
        row(address.mDataBinding.rvSelProvince, 1).performClick();
        idle();
        row(address.mDataBinding.rvSelCity, 0).performClick();
        idle();
        android.view.View operator = row(address.mDataBinding.rvSelOperator, 0);
        assertEquals("东方有线", ((TextView) operator.findViewById(R.id.tvSimpleName)).getText().toString());
        operator.performClick();
        noRemoteDialogLeaves(next(address, RemoteJdhActivity.class));
    }
}
