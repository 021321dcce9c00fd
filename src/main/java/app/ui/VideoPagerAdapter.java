/*
 * Feeds a view pager with the fragments and titles held by a video fragment. Count, pages and
 * titles are all read from that fragment on each call, so they follow whatever its lists hold at
 * the time.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import flc.ast.fragment.VideoFragment;

public final class VideoPagerAdapter extends FragmentStatePagerAdapter {
    public final VideoFragment videoFragment;

    public VideoPagerAdapter(VideoFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.videoFragment = fragment;
    }

    @Override
    public final int getCount() {
        return VideoFragment.getFragments(this.videoFragment).size();
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) VideoFragment.getFragments(this.videoFragment).get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles are indexed by the same position as the fragments, so the titles array must be at
        // least as long as the fragment list.
        return VideoFragment.getTitles(this.videoFragment)[position];
    }
}
