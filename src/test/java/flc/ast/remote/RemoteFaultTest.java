package flc.ast.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import flc.ast.activity.SelBrandActivity;
import flc.ast.fragment.RemoteFragment;

@RunWith(RobolectricTestRunner.class)
public class RemoteFaultTest extends RemoteTestBase {
    @Test
    public void withoutInfraredTheAddButtonsOnlyTellSo() {
        System.clearProperty(IrEmitter.SETTING);
        RemoteFragment fragment = startHome();
        fragment.mDataBinding.tvAddRemote.performClick();
        idle();
        fragment.mDataBinding.tvAddRemote.performClick();
        idle();
        assertEquals("此设备不支持红外", toast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void brandWithoutCodeSetsShowsTheDialogThatCloses() {
        SelBrandActivity brands = new AddTvRemoteTest().openBrands();
        home = null;
        android.view.View sony = row(brands.mDataBinding.brandRecycleView, 5);
        assertEquals("索尼", ((TextView) sony.findViewById(R.id.tvBrandName)).getText().toString());
        sony.performClick();
        RemoteDsActivity remote = next(brands, RemoteDsActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        assertEquals("没有找到这个品牌的遥控器",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(remote.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
