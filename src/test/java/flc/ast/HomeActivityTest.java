/*
 * Builds the home activity through its whole lifecycle and checks that its tab layout holds
 * exactly the titles in TABS, in that order.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /** Titles of the tabs that have joined the home screen, in order. */
    private static final String[] TABS = {"遥控", "播放", "编辑"};

    @Test
    public void launcherShowsItsTabs() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.homeTabs);
        assertEquals(TABS.length, tabs.getTabCount());
        for (int i = 0; i < TABS.length; i++) {
            // Each title is read from the tab's custom view cast to a TextView, so a tab without a
            // custom view throws instead of failing the assertion.
            assertEquals(TABS[i], String.valueOf(((TextView) tabs.getTabAt(i).getCustomView()).getText()));
        }
    }
}
