/*
 * Walks the cloud-remote path for adding a set-top box remote. The first add tap loads the
 * categories, the second opens the choice dialog, and the cloud option leads to
 * SelAddressActivity. There the test picks a province, a city and an operator. At each level it
 * checks the title and which of the three lists is visible, and that back steps up one level. On
 * the remote screen it then presses power, switches code sets from the dialog and saves.
 */
package flc.ast.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.R;
import flc.ast.activity.RemoteJdhActivity;
import flc.ast.activity.SelAddressActivity;
import flc.ast.databinding.ActivitySelAddressBinding;
import flc.ast.fragment.RemoteFragment;

@RunWith(RobolectricTestRunner.class)
public class AddStbRemoteTest extends RemoteTestBase {
    /**
     * Text of the tvSimpleName label, which province, city and operator rows all use.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tvSimpleName)).getText().toString();
    }

    /** Home -> add (loads the categories) -> add again -> cloud remote: the province list. */
    SelAddressActivity openAddress() {
        // The idle between the two add taps lets the category load finish, so the second tap shows
        // the dialog.
        RemoteFragment fragment = startHome();
        fragment.mDataBinding.tvAddRemote.performClick();
        idle();
        fragment.mDataBinding.tvAddRemote.performClick();
        clickInDialog(R.id.rlCloudRemote);
        return next(home, SelAddressActivity.class);
    }

    @Test
    public void addSetTopBoxRemoteByProvinceCityAndOperator() {
        SelAddressActivity address = openAddress();
        ActivitySelAddressBinding b = address.mDataBinding;

        assertEquals("选择省份", b.tvSelAddressTitle.getText().toString());
        // Row indexes follow the order in which the province list is loaded.
        View guangdong = row(b.rvSelProvince, 2);
        assertEquals("广东", name(guangdong));
        guangdong.performClick();
        idle();
        // The cities of the province's two-digit prefix 44.
        assertEquals(View.VISIBLE, b.rvSelCity.getVisibility());
        assertEquals(2, b.rvSelCity.getAdapter().getItemCount());
        View shenzhen = row(b.rvSelCity, 1);
        assertEquals("深圳市", name(shenzhen));
        shenzhen.performClick();
        idle();
        // Choosing a city moves on to the operator level and changes the title.
        assertEquals("选择运营商", b.tvSelAddressTitle.getText().toString());
        assertEquals("天威视讯", name(row(b.rvSelOperator, 0)));

        // Back steps up a level: operators -> cities -> provinces.
        address.onBackPressed();
        // Each back press hides the current list and shows the one above it.
        assertEquals("选择城市", b.tvSelAddressTitle.getText().toString());
        assertEquals(View.VISIBLE, b.rvSelCity.getVisibility());
        assertEquals(View.GONE, b.rvSelOperator.getVisibility());
        address.onBackPressed();
        assertEquals(View.VISIBLE, b.rvSelProvince.getVisibility());
        assertEquals(View.GONE, b.rvSelCity.getVisibility());

        // After stepping back, the first province and its first city lead to the operator used for
        // the save path.
        row(b.rvSelProvince, 0).performClick();
        idle();
        row(b.rvSelCity, 0).performClick();
        idle();
        View gehua = row(b.rvSelOperator, 0);
        assertEquals("歌华有线", name(gehua));
        gehua.performClick();
        RemoteJdhActivity remote = next(address, RemoteJdhActivity.class);
        assertEquals("歌华有线遥控器", remote.mDataBinding.tvRemoteJdhTitle.getText().toString());

        // tv_sure dismisses the tip dialog shown when the remote screen opens, before any key is
        // pressed.
        clickInDialog(R.id.tv_sure);
        // The operator's first code set, then the next one.
        assertArrayEquals(new int[]{128, 10}, press(remote.mDataBinding.ivRemoteJdhPower));
        // After a press the test dialog is showing. tv_dialog_change switches to the next code
        // set, so the same power key then sends different values. tv_dialog_add saves the remote.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        clickInDialog(R.id.tv_dialog_change);
        assertArrayEquals(new int[]{136, 70}, press(remote.mDataBinding.ivRemoteJdhPower));
        clickInDialog(R.id.tv_dialog_add);

        // The saved remote takes the screen's title as its name and gets the set-top box category
        // id.
        List<IrRemote> saved = saved();
        assertEquals(1, saved.size());
        assertEquals("歌华有线遥控器", saved.get(0).name);
        assertEquals(Category.STB.getId(), saved.get(0).categoryId);
    }
}
