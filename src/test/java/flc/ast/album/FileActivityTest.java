/*
 * Tests the private album screen. Before each test a fresh album folder under the app's internal
 * files gets one picture and one video. The tests open rows, select and delete files, and reach
 * the album through the set-password and unlock screens. They then import files from the chooser,
 * which lists TestMediaStore, and move one file to another folder. The helpers pump the main
 * looper and poll with short sleeps while copies run on other threads.
 */
package flc.ast.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import flc.ast.R;
import flc.ast.TestMediaStore;
import flc.ast.activity.ChooseVideoActivity;
import flc.ast.activity.FileActivity;
import flc.ast.activity.InputPasswordActivity;
import flc.ast.activity.PhotoActivity;
import flc.ast.activity.SetPasswordActivity;
import flc.ast.activity.VideoDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private File album;

    @Before
    public void makeAlbum() throws IOException {
        // As the unlock screen sets them before it opens the album.
        FileActivity.fileFolderName = "/app/appPrivacyFile";
        FileActivity.fileTitle = "加密文件";
        // Built from the same relative path as fileFolderName, so the files written here are the
        // ones the screen lists.
        album = new File(PathUtils.getInternalAppFilesPath() + "/app/appPrivacyFile");
        // The result of mkdirs is ignored, so a folder that already exists is reused.
        album.mkdirs();
        write(new File(album, "a.png"));
        write(new File(album, "b.mp4"));
    }

    /**
     * Three bytes make a non-empty file; the import test also uses this helper for its source
     * files.
     */
    static void write(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
    }

    private FileActivity open() {
        FileActivity activity = Robolectric.buildActivity(FileActivity.class).setup().get();
        // Idling runs the work that setup posted before the test reads the list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The row of the file named name, or fails. */
    private View row(FileActivity activity, String name) {
        // The position is looked up by file name rather than assumed, then the bound view holder
        // is taken; a position that has not been laid out gives null and a NullPointerException.
        RecyclerView rv = activity.mDataBinding.rvFile;
        for (int i = 0; i < activity.fileAdapter.getData().size(); i++) {
            if (activity.fileAdapter.getItem(i).getName().equals(name)) {
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void filesOpenInThePhotoOrVideoScreen() {
        FileActivity activity = open();
        assertEquals(View.VISIBLE, activity.mDataBinding.rvFile.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.rlNotData.getVisibility());
        // getNextStartedActivity takes the started intents in order, so the video intent is read
        // first and the photo intent after the second click.
        row(activity, "b.mp4").findViewById(R.id.llFile).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(new File(album, "b.mp4").getPath(), VideoDetailActivity.videoPreviewUrl);
        row(activity, "a.png").findViewById(R.id.llFile).performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(new File(album, "a.png").getPath(), PhotoActivity.photoUrl);
    }

    @Test
    public void selectedFilesAreDeletedAndSelectAllTogglesWithCancel() {
        FileActivity activity = open();
        // Selecting one row shows the bottom bar; select all then marks both rows and changes the
        // button's label, and cancel clears every mark and shows the title bar again.
        row(activity, "a.png").findViewById(R.id.ivFileSelect).performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.llFileBottom.getVisibility());
        activity.mDataBinding.tvFileSelectAll.performClick();
        assertEquals("取消全选", activity.mDataBinding.tvFileSelectAll.getText().toString());
        assertTrue(activity.fileAdapter.getItem(0).isSelected() && activity.fileAdapter.getItem(1).isSelected());
        activity.mDataBinding.tvFileCancel.performClick();
        assertFalse(activity.fileAdapter.getItem(0).isSelected() || activity.fileAdapter.getItem(1).isSelected());
        assertEquals(View.VISIBLE, activity.mDataBinding.rlFileTitle.getVisibility());

        // Lets the list settle after cancel before a row is selected again.
        shadowOf(Looper.getMainLooper()).idle();
        row(activity, "a.png").findViewById(R.id.ivFileSelect).performClick();
        // Delete asks through a dialog, and only its confirm button removes the selected file from
        // disk and from the adapter, leaving the video.
        activity.mDataBinding.tvFileDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvDeleteConfirm).performClick();
        assertFalse(new File(album, "a.png").exists());
        assertTrue(new File(album, "b.mp4").exists());
        assertEquals(1, activity.fileAdapter.getData().size());
        assertFalse(dialog.isShowing());
    }

    /** Picks the given rows of the chooser that activity started for a result, confirms, and hands the result back. */
    private void choose(FileActivity activity, int... rows) {
        // The chooser was started for a result, so its intent comes from the for-result queue, and
        // the chooser is built with that same intent.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChooseVideoActivity.class.getName(), intent.getComponent().getClassName());
        ChooseVideoActivity chooser = Robolectric.buildActivity(ChooseVideoActivity.class, intent).setup().get();
        RecyclerView grid = chooser.mDataBinding.rvVideoBase;
        // Polls at most 500 times with 10 ms sleeps, about five seconds, until the grid has items
        // and its first row is bound, because the list fills asynchronously.
        for (int i = 0; i < 500 && (grid.getAdapter().getItemCount() == 0 || grid.findViewHolderForAdapterPosition(0) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
        for (int row : rows) {
            // Idling before each tap lets the updates from the previous click take effect.
            shadowOf(Looper.getMainLooper()).idle();
            grid.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        chooser.mDataBinding.icChooseTop.tvConfirm.performClick();
        // The copies run off the main thread; the screen closes when they are done.
        assertFalse(chooser.isFinishing());
        // The same 500-poll limit; the loop ends as soon as the chooser is finishing.
        for (int i = 0; i < 500 && !chooser.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
        assertTrue(chooser.isFinishing());
        // Robolectric does not pass results between activities that were built separately, so the
        // chooser's result code is handed back by hand with null data.
        shadowOf(activity).receiveResult(intent, shadowOf(chooser).getResultCode(), null);
    }

    /** Sets a password and unlocks with it, as a new user does: the album that the unlock screen opens. */
    private FileActivity unlock() {
        // Fills both password boxes and the answer, then confirms; the unlock screen is built from
        // the intent that the set screen started, as it would be in the app.
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        set.mDataBinding.etSetPassword.setText("246802");
        set.mDataBinding.etSetPasswordAgain.setText("246802");
        set.mDataBinding.etSetPasswordAnswer.setText("海边");
        set.mDataBinding.tvSetPasswordConfirm.performClick();
        Intent next = shadowOf(set).getNextStartedActivity();
        InputPasswordActivity input = Robolectric.buildActivity(InputPasswordActivity.class, next).setup().get();
        // Typing the same six digits on the keyboard makes the unlock screen start the album.
        PasswordTest.type(input.mDataBinding.nk, "246802");
        Intent album = shadowOf(input).getNextStartedActivity();
        FileActivity activity = Robolectric.buildActivity(FileActivity.class, album).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** How many rows the album's list shows. */
    private static int shown(FileActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // getChildCount counts the row views laid out in the list rather than the adapter's size,
        // so it checks what is actually shown.
        return activity.mDataBinding.rvFile.getChildCount();
    }

    @Test
    public void chosenFilesShowAtOnceAndMoveToAnotherFolder() throws IOException {
        // The album from the before step is removed, so after both imports the folder holds only
        // the three imported files.
        for (File file : album.listFiles()) {
            file.delete();
        }
        album.delete();
        // FILES holds p1, p2 and v1 in that order, so the picture query lists p2 first and the
        // video query lists v1 alone.
        File camera = new File(context.getCacheDir(), "DCIM");
        camera.mkdirs();
        for (String name : new String[]{"p1.png", "p2.png", "v1.mp4"}) {
            File file = new File(camera, name);
            write(file);
            TestMediaStore.FILES.add(file);
        }
        // MediaStore queries use the media authority, so registering under it makes them reach
        // TestMediaStore.
        Robolectric.setupContentProvider(TestMediaStore.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileActivity activity = unlock();

        // The confirm icon opens a dialog that offers photo or video import, and each import then
        // goes through choose.
        activity.mDataBinding.icFileTop.ivConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPhotoInput).performClick();
        choose(activity, 0, 1);
        // Picking rows 0 and 1 imports both pictures, and both appear without the screen being
        // reopened.
        assertEquals(2, shown(activity));
        activity.mDataBinding.icFileTop.ivConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvVideoInput).performClick();
        choose(activity, 0);
        assertEquals(3, album.listFiles().length);
        assertEquals(3, shown(activity));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The video's row is found by its suffix, because the order of the three rows is not
        // assumed.
        int v = 0;
        while (!activity.fileAdapter.getItem(v).getName().endsWith(".mp4")) {
            v++;
        }
        // Its path is kept so the test can check later that the move took the file out of the
        // album.
        File video = new File(activity.fileAdapter.getItem(v).getPath());
        activity.mDataBinding.rvFile.findViewHolderForAdapterPosition(v).itemView.findViewById(R.id.ivFileSelect).performClick();
        activity.mDataBinding.tvFileRemove.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rvMore = dialog.findViewById(R.id.rvMore);
        // The move dialog offers exactly one destination folder.
        assertEquals(1, rvMore.getAdapter().getItemCount());
        View folder = rvMore.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("我的相册", ((TextView) folder.findViewById(R.id.tvMoveName)).getText().toString());
        folder.performClick();
        // The move puts the file in the sibling folder appAlbumFile under internal files, removes
        // it from the album and its list, and shows a toast.
        File[] moved = new File(PathUtils.getInternalAppFilesPath() + "/app/appAlbumFile").listFiles();
        assertEquals(1, moved.length);
        assertTrue(moved[0].getName().endsWith(".mp4"));
        assertFalse(video.exists());
        assertEquals(2, shown(activity));
        assertEquals("移动成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
