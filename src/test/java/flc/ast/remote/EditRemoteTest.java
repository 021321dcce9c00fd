/*
 * Tests edit mode on the saved-remotes list of the home remote page. Two remotes are stored, then
 * a long press on a row hides the add area and shows the cancel label and the rows' checkboxes. A
 * row is then renamed or deleted. After either change, or after tapping cancel, the page must be
 * out of edit mode. The stored list is read after idling the main looper for 500 ms, so the save
 * and the list refresh must finish within that time.
 */
package flc.ast.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtaza.irremote.lib.base.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import flc.ast.R;
import flc.ast.databinding.FragmentRemoteBinding;

@RunWith(RobolectricTestRunner.class)
public class EditRemoteTest extends RemoteTestBase {
    private FragmentRemoteBinding editMode() {
        // Stored in this order, so row 0 is the TV remote and row 1 the set-top box. The later
        // index checks rely on it.
        save("客厅电视", Category.TV.getId(), RemoteListTest.TV_BIN);
        save("客厅机顶盒", Category.STB.getId(), RemoteListTest.STB_BIN);
        FragmentRemoteBinding binding = startHome().mDataBinding;
        row(binding.rvRemote, 0).performLongClick();
        assertEquals(View.GONE, binding.rlAddDevice.getVisibility());
        assertEquals(View.VISIBLE, binding.tvCancelSel.getVisibility());
        assertEquals(View.VISIBLE, row(binding.rvRemote, 1).findViewById(R.id.cb_check).getVisibility());
        return binding;
    }

    /**
     * Row 0's checkbox is the one checked for all rows.
     */
    private static void assertLeftEditMode(FragmentRemoteBinding binding) {
        assertEquals(View.VISIBLE, binding.rlAddDevice.getVisibility());
        assertEquals(View.GONE, binding.tvCancelSel.getVisibility());
        assertEquals(View.GONE, row(binding.rvRemote, 0).findViewById(R.id.cb_check).getVisibility());
    }

    @Test
    public void renameSavedRemote() {
        FragmentRemoteBinding binding = editMode();
        row(binding.rvRemote, 1).findViewById(R.id.ivEdit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // An empty name: the toast, and the dialog stays open.
        dialog.findViewById(R.id.tvConfirm).performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertEquals("请输入遥控器名称", toast());

        ((EditText) dialog.findViewById(R.id.etName)).setText("卧室机顶盒");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShowing());
        // Idling 500 ms before reading lets the delayed save and list refresh run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("卧室机顶盒", saved().get(1).name);
        // Renaming row 1 leaves row 0's stored name and the list order unchanged.
        assertEquals("客厅电视", saved().get(0).name);
        assertEquals("卧室机顶盒", ((TextView) row(binding.rvRemote, 1).findViewById(R.id.tvRemoteName)).getText().toString());
        assertLeftEditMode(binding);
    }

    @Test
    public void deleteSavedRemoteAndLeaveEditMode() {
        FragmentRemoteBinding binding = editMode();
        // Deletion takes effect without a confirm step and leaves edit mode.
        row(binding.rvRemote, 0).findViewById(R.id.ivDel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, saved().size());
        assertEquals("客厅机顶盒", saved().get(0).name);
        assertEquals(1, binding.rvRemote.getAdapter().getItemCount());
        assertLeftEditMode(binding);

        // Entering edit mode again and tapping cancel must exit it without deleting anything.
        row(binding.rvRemote, 0).performLongClick();
        binding.tvCancelSel.performClick();
        assertLeftEditMode(binding);
        assertEquals(1, saved().size());
    }
}
