package flc.ast.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import flc.ast.R;
import flc.ast.activity.RemoteDsActivity;
import flc.ast.activity.SelBrandActivity;
import flc.ast.fragment.RemoteFragment;
import mask.MaskLayout;

@RunWith(RobolectricTestRunner.class)
public class AddTvRemoteTest extends RemoteTestBase {
    /** Home -> add (loads the categories) -> add again -> "my remote": the brand list. */
    SelBrandActivity openBrands() {
        RemoteFragment fragment = startHome();
        fragment.mDataBinding.tvAddRemote.performClick();
        idle();
        fragment.mDataBinding.tvAddRemote.performClick();
        clickInDialog(R.id.rlMyRemote);
        return next(home, SelBrandActivity.class);
    }

    @Test
    public void addTvRemoteTriesCodeSetsAndSavesTheOneThatResponds() {
        SelBrandActivity brands = openBrands();
        // The A-Z jump: "H" scrolls the brand list to the first brand whose pinyin starts with H.
        View letterH = row(brands.mDataBinding.modelRecycleView, 7);
        assertEquals("H", ((TextView) letterH.findViewById(R.id.tv_choose_title)).getText().toString());
        letterH.performClick();
        brands.mDataBinding.brandRecycleView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        brands.mDataBinding.brandRecycleView.layout(0, 0, 1080, 60);
        LinearLayoutManager manager = (LinearLayoutManager) brands.mDataBinding.brandRecycleView.getLayoutManager();
        assertEquals(2, manager.findFirstVisibleItemPosition());

        View changhong = row(brands.mDataBinding.brandRecycleView, 0);
        assertEquals("长虹", ((TextView) changhong.findViewById(R.id.tvBrandName)).getText().toString());
        changhong.performClick();
        RemoteDsActivity remote = next(brands, RemoteDsActivity.class);
        assertEquals("长虹遥控器", remote.mDataBinding.tvTitle.getText().toString());

        // The tip, then the guide over Power.
        clickInDialog(R.id.tv_sure);
        ViewGroup decor = (ViewGroup) remote.getWindow().getDecorView();
        MaskLayout mask = (MaskLayout) decor.getChildAt(decor.getChildCount() - 1);
        // The builder's padding (10) and corner (20) reach the mask as such.
        assertEquals(10, mask.targetPadding);
        assertEquals(20, mask.targetCorner);

        // The brand's first code set; the TV does not respond, so the next one is tried.
        assertArrayEquals(new int[]{64, 18}, press(remote.mDataBinding.ivPower));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickInDialog(R.id.tv_dialog_change);
        assertArrayEquals(new int[]{1, 12}, press(remote.mDataBinding.ivPower));
        clickInDialog(R.id.tv_dialog_add);

        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof MaskLayout);
        List<IrRemote> saved = saved();
        assertEquals(1, saved.size());
        assertEquals("长虹遥控器", saved.get(0).name);
        assertEquals(Category.TV.getId(), saved.get(0).categoryId);
        // The saved remote sends the code set that responded.
        assertArrayEquals(new int[]{1, 33}, press(remote.mDataBinding.ivDown));
    }
}
