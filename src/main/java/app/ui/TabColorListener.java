/*
 * Styles a tab's title when its selection changes: a selected tab shows 18sp text in one colour,
 * and an unselected tab shows 15sp text in another. Reselecting does nothing.
 */
package app.ui;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab must have a custom view containing tvTabTitle; otherwise this line throws
        // NullPointerException.
        TextView textView = tab.getCustomView().findViewById(R.id.tvTabTitle);
        textView.setTextColor(Color.parseColor("#728AE0"));
        textView.setTextSize(18.0f);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.tvTabTitle);
        textView.setTextColor(Color.parseColor("#50ffffff"));
        textView.setTextSize(15.0f);
    }
}
