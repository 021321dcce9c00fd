/*
 * Checks the remote list on the home tab. With nothing saved, only the empty view shows. After two
 * remotes are written straight into the database, the list appears as a two-column grid, with rows
 * in save order. Each row shows the saved name and a sub-layout chosen by the row's category. The
 * list and action views switch between hidden and shown as the saved list changes.
 */
package flc.ast.remote;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valtaza.irremote.lib.base.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import flc.ast.databinding.FragmentRemoteBinding;

@RunWith(RobolectricTestRunner.class)
public class RemoteListTest extends RemoteTestBase {
    /**
     * Twelve NEC command codes counting up by one from 100, under address 4; STB_BIN does the same
     * from 50 under address 200. UseRemoteTest expects a key whose value is v to send the entry at
     * index v (base + v). The entries must therefore stay consecutive and in this order.
     */
    static final String TV_BIN = "{\"protocol\":\"NEC\",\"address\":4,\"keys\":[100,101,102,103,104,105,106,107,108,109,110,111]}";
    static final String STB_BIN = "{\"protocol\":\"NEC\",\"address\":200,\"keys\":[50,51,52,53,54,55,56,57,58,59,60,61]}";

    @Test
    public void tabShowsSavedRemotesInAGridOrItsEmptyView() {
        FragmentRemoteBinding binding = startHome().mDataBinding;
        assertEquals(View.VISIBLE, binding.emptyView.getVisibility());
        assertEquals(View.GONE, binding.listView.getVisibility());
        assertEquals(View.GONE, binding.listActionView.getVisibility());

        save("客厅电视", Category.TV.getId(), TV_BIN);
        save("客厅机顶盒", Category.STB.getId(), STB_BIN);
        // The saved rows reach the fragment only through work queued on the main looper, so the
        // visibility checks below need it run first.
        idle();
        assertEquals(View.GONE, binding.emptyView.getVisibility());
        assertEquals(View.VISIBLE, binding.listView.getVisibility());
        assertEquals(View.VISIBLE, binding.rlAddDevice.getVisibility());
        // The cast assumes the fragment gave the list a GridLayoutManager; any other manager makes
        // the test fail with ClassCastException rather than an assertion.
        assertEquals(2, ((GridLayoutManager) binding.rvRemote.getLayoutManager()).getSpanCount());
        View tv = row(binding.rvRemote, 0);
        assertEquals("客厅电视", ((TextView) tv.findViewById(R.id.tvRemoteName)).getText().toString());
        // The row layout holds one sub-layout per category. A TV row must show subLayoutTv, and
        // the set-top box row below must show subLayoutAc.
        assertEquals(View.VISIBLE, tv.findViewById(R.id.subLayoutTv).getVisibility());
        View stb = row(binding.rvRemote, 1);
        assertEquals("客厅机顶盒", ((TextView) stb.findViewById(R.id.tvRemoteName)).getText().toString());
        assertEquals(View.VISIBLE, stb.findViewById(R.id.subLayoutAc).getVisibility());
    }
}
