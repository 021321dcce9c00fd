/*
 * Builds three tabs and a fragment per tab, keeping fragments in the same order as the tabs so a
 * tab's position is also its fragment's index. Selecting a tab calls show, which in one
 * transaction shows or adds the chosen fragment and hides the others. Fragments are added to the
 * container only when first selected, under the tag "tab" plus their index, which addTab uses
 * after a restart to find them again.
 */
package flc.ast.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import app.ui.TabColorListener;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.fragment.PlayFragment;
import flc.ast.fragment.RemoteFragment;
import flc.ast.fragment.EditFragment;

/** The launcher: the Remote, Play and Edit tabs, each showing its fragment. */
public class HomeActivity extends AppCompatActivity {
    /**
     * Indexed by tab position; filled only by addTab.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private TabLayout tabs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tabs = findViewById(R.id.homeTabs);
        tabs.addOnTabSelectedListener(new TabColorListener());
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Each tab joins here; the first one added is selected and shown.
        addTab(R.string.tab_remote, new RemoteFragment());
        // The call order fixes each tab's position and so its fragment's tag.
        addTab(R.string.tab_play, new PlayFragment());
        addTab(R.string.tab_edit, new EditFragment());
    }

    private void addTab(int title, Fragment fragment) {
        // After a restart the manager gives back the tab's earlier fragment, which stays in use.
        Fragment kept = getSupportFragmentManager().findFragmentByTag("tab" + fragments.size());
        fragments.add(kept != null ? kept : fragment);
        // Inflated without attaching, since the tab itself holds it as its custom view.
        TextView text = (TextView) getLayoutInflater().inflate(R.layout.item_home_tab, tabs, false);
        text.setText(title);
        tabs.addTab(tabs.newTab().setCustomView(text));
    }

    /**
     * For position 1, fragment 1 is shown or added, and fragments 0 and 2 are hidden only if they
     * were added before.
     */
    private void show(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.homeContainer, fragment, "tab" + i);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies at once, so isAdded is already true when the next tab is selected.
        transaction.commitNow();
    }
}
