/*
 * Exercises the Play tab of the home screen under Robolectric, against real files written to
 * emulated external storage. The helpers write 16-byte files into the app folders, build
 * HomeActivity and select a tab by the text of its custom view. Other helpers search nested
 * fragment managers for a page and find the list row that shows a named file. Each test then
 * clicks rows, the manage button or dialog buttons. It checks the started intent, static fields
 * set on the target activities, file deletion and empty-state views. The main looper is idled
 * after tab changes, so posted work has run before the assertions.
 */
package flc.ast.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.data.AppPaths;
import flc.ast.R;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PhotoActivity;
import flc.ast.activity.VideoDetailActivity;
import flc.ast.adapter.RecentlyAdapter;
import flc.ast.fragment.PhotoFragment;
import flc.ast.fragment.PlayFragment;
import flc.ast.fragment.VideoFragment;

@RunWith(RobolectricTestRunner.class)
public class PlayTabTest {

    @Before
    public void mountStorage() {
        // Runs before every test, so the app sees external storage as available before any file is
        // written or listed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Writes a 16-byte placeholder under the external storage root plus dir, creating missing
     * folders first. The bytes are not valid media. unplayableVideoClosesWithItsTip relies on this
     * to make playback fail.
     */
    private static File file(String dir, String name) throws IOException {
        File file = new File(PathUtils.getExternalStoragePath() + dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[16]);
        }
        return file;
    }

    /** The home screen with its Play tab selected. */
    private static HomeActivity home() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        selectTab(activity, "播放");
        return activity;
    }

    /**
     * Selects the tab whose custom view text equals title, so every tab must have a TextView as
     * its custom view. Idling the main looper afterwards lets the page switch and any posted
     * loading finish.
     */
    private static void selectTab(HomeActivity activity, String title) {
        TabLayout tabs = activity.findViewById(R.id.homeTabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(((TextView) tabs.getTabAt(i).getCustomView()).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Breadth-first search over fragments. Each fragment's child fragments are appended to the
     * copied list, and the loop bound is re-read on every pass, so pages nested inside other
     * fragments are reached. Copying first lets the loop append without touching the manager's own
     * list. It throws AssertionError when no fragment of that type is attached.
     */
    private static <T extends Fragment> T fragment(HomeActivity activity, Class<T> type) {
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            if (type.isInstance(fragments.get(i))) {
                return type.cast(fragments.get(i));
            }
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The row of the list (rvPhoto or rvVideo) that shows the file of that name. */
    private static View row(HomeActivity activity, int listId, String name) {
        // The list is laid out so it binds rows. Each child is then mapped to its adapter position
        // and its RecentlyAdapter item name is compared. Only rows that fit in the 1920-pixel
        // height are searched.
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int position = list.getChildAdapterPosition(row);
            if (((RecentlyAdapter) list.getAdapter()).getItem(position).getName().equals(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void photoPageOpensItsFilesByKind() throws IOException {
        // Both files go into the photo folder. The page chooses the screen to open by file kind,
        // not by folder.
        File video = file(AppPaths.PHOTO_DIR, "clip.mp4");
        File picture = file(AppPaths.PHOTO_DIR, "shot.jpg");
        HomeActivity activity = home();

        row(activity, R.id.rvPhoto, "clip.mp4").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getPath(), VideoDetailActivity.videoPreviewUrl);
        // ShadowMediaPlayer needs media info for a source before it can play it. Registering a
        // 5000 ms duration with no preparation delay lets the player reach the playing state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<VideoDetailActivity> screen = Robolectric.buildActivity(VideoDetailActivity.class, next).setup();
        VideoDetailActivity player = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.videoPlayer.isInPlayingState());
        // Pausing, stopping and destroying the screen must stop playback.
        screen.pause().stop().destroy();
        assertFalse(player.videoPlayer.isInPlayingState());

        row(activity, R.id.rvPhoto, "shot.jpg").performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(picture.getPath(), PhotoActivity.photoUrl);
    }

    @Test
    public void videoPageManageModeDeletesAfterAsking() throws IOException {
        File picture = file(AppPaths.VIDEO_DIR, "clip.mp4");
        HomeActivity activity = home();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();

        // tvConfirm switches the page into manage mode, which shows each row's ivClose button.
        activity.findViewById(R.id.tvConfirm).performClick();
        View close = row(activity, R.id.rvVideo, "clip.mp4").findViewById(R.id.ivClose);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        // Deletion asks first: the file still exists after ivClose, and it is removed by the
        // dialog's tvDeleteConfirm.
        assertTrue(picture.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm).performClick();

        // With its only file gone, the video page shows its no-data view.
        assertFalse(picture.exists());
        View videoPage = fragment(activity, VideoFragment.class).getView();
        assertEquals(View.VISIBLE, videoPage.findViewById(R.id.rlNotData).getVisibility());
    }

    @Test
    public void playTabManagesItsPagesAfterTheHomeScreenIsMadeAgain() throws IOException {
        file(AppPaths.PHOTO_DIR, "shot.jpg");
        // recreate rebuilds the activity as on a configuration change. Selecting the tab again on
        // the new instance checks that the manage button still works on the rebuilt photo page.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        selectTab(screen.get(), "播放");
        screen.recreate();
        HomeActivity activity = screen.get();
        selectTab(activity, "播放");

        activity.findViewById(R.id.tvConfirm).performClick();
        assertEquals(View.VISIBLE, row(activity, R.id.rvPhoto, "shot.jpg").findViewById(R.id.ivClose).getVisibility());
    }

    @Test
    public void emptyPhotoPageRefusesManageMode() {
        // The photo folder is created empty, so the page loads zero files from an existing folder.
        new File(PathUtils.getExternalStoragePath() + AppPaths.PHOTO_DIR).mkdirs();
        HomeActivity activity = home();
        View photoPage = fragment(activity, PhotoFragment.class).getView();

        activity.findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, photoPage.findViewById(R.id.rlNotData).getVisibility());
        // The refusal shows as a toast read through PlayTests.toastText, and the static
        // PlayFragment.tvManage keeps its manage label.
        assertEquals("当前没有数据可操作", PlayTests.toastText());
        assertEquals("管理", PlayFragment.tvManage.getText().toString());
    }

    @Test
    public void unplayableVideoClosesWithItsTip() throws IOException {
        // The static URL is set directly and the activity is built with no intent. This file has
        // no media info registered, so playback fails and the screen finishes with the failure
        // tip.
        VideoDetailActivity.videoPreviewUrl = file(AppPaths.VIDEO_DIR, "broken.mp4").getPath();
        VideoDetailActivity player = Robolectric.buildActivity(VideoDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(player.isFinishing());
        assertEquals(player.getString(R.string.video_play_fail_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesReloadWhenTheTabShowsAgain() throws IOException {
        // The folder is empty when the tab is first shown. The file appears only while another tab
        // is selected, so a count of 1 shows that the photo page reloads when its tab is shown
        // again. The static hasPhotoData flag should follow.
        new File(PathUtils.getExternalStoragePath() + AppPaths.PHOTO_DIR).mkdirs();
        HomeActivity activity = home();
        selectTab(activity, "遥控");
        file(AppPaths.PHOTO_DIR, "new.jpg");
        selectTab(activity, "播放");

        assertEquals(1, fragment(activity, PhotoFragment.class).recentlyAdapter.getItemCount());
        assertTrue(PlayFragment.hasPhotoData);
    }
}
