/*
 * Drives the video format screen through a whole conversion under Robolectric. A real ffmpeg-made
 * source is passed in through the activity's static videoPath. Format, resolution and new name are
 * picked through the screen's dialogs, and the test then waits for the convert button to come
 * back. It follows the preview screen that opens and checks the output with ffprobe. A second
 * conversion under the same name checks that the preview picks up the newer file.
 */
package flc.ast.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.R;
import flc.ast.activity.PreviewVideoActivity;
import flc.ast.activity.VideoFormatActivity;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The format screen, started by its intent with videoPath set: the options chosen in its dialogs make the file. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {

    @After
    public void tearDown() {
        // The test swaps the global IO scheduler, so it is reset here to keep that from reaching
        // other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void convertMakesTheFormatAndSizeChosenUnderTheNewName() throws Exception {
        // The source's facts are read in the background; here they arrive before the first choice.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Set before the activity is built, because the screen reads this static field rather than
        // its intent extras.
        VideoFormatActivity.videoPath = EditRun.video("source.mp4", 2, "320x240", true).getPath();
        Activity format = Robolectric.buildActivity(VideoFormatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoFormatActivity.class)).setup().get();
        // Lets the work posted to the main thread by the trampolined background read finish before
        // the first click.
        shadowOf(getMainLooper()).idle();
        // Pressing convert before any format is chosen must only show the toast below.
        format.findViewById(R.id.tv_format_sz).performClick();
        EditRun.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请选择格式", EditRun.toast());

        // AVI is chosen first; the assertions below expect the file name to end in .avi and
        // ffprobe to report the avi container.
        choose(format, R.id.tv_format_format_sel, R.id.tv_formatadd_avi, R.id.tv_list_dialog_format_true);
        // From the 320x240 source, the test expects this option to give 192x144 (checked below).
        choose(format, R.id.tv_format_fbl_sel, R.id.tv_formatadd_fbl_720, R.id.tv_list_dialog_fbl_true);
        format.findViewById(R.id.tv_format_rename_sel).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_rename_dialog_title)).setText("clip");
        rename.findViewById(R.id.tv_rename_dialog_ok).performClick();

        format.findViewById(R.id.tv_format_sz).performClick();
        // The test takes the convert button becoming enabled again as the end of the conversion.
        EditRun.waitFor(() -> format.findViewById(R.id.tv_format_sz).isEnabled());
        format.findViewById(R.id.tv_format_bf).performClick();
        Activity preview = EditRun.next(format);
        // The preview screen's static field holds the path of the file it was started with.
        String path = PreviewVideoActivity.videoPath;
        assertEquals("clip.avi", new File(path).getName());
        assertEquals("avi", EditRun.probe(path, null, "format=format_name"));
        assertEquals("192,144", EditRun.probe(path, "v:0", "stream=width,height"));

        preview.findViewById(R.id.saveButton).performClick();
        // Saving is expected to copy the result into the public Movies directory under the same
        // name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.avi");
        EditRun.waitFor(saved::exists);
        // Over 1.5 s for the 2-second source shows the whole clip was converted, not a fragment.
        assertTrue(EditRun.seconds(saved.getPath()) > 1.5);

        // Made again under the same name, the preview shows the new file, not the earlier one.
        choose(format, R.id.tv_format_fbl_sel, R.id.tv_formatadd_fbl_480, R.id.tv_list_dialog_fbl_true);
        format.findViewById(R.id.tv_format_sz).performClick();
        EditRun.waitFor(() -> format.findViewById(R.id.tv_format_sz).isEnabled());
        format.findViewById(R.id.tv_format_bf).performClick();
        EditRun.next(format);
        // 128x96 here, not the earlier 192x144, shows the preview read the new file.
        assertEquals("128,96", EditRun.probe(PreviewVideoActivity.videoPath, "v:0", "stream=width,height"));
    }

    /**
     * Opens the dialog of a settings row, picks one option and confirms it. It relies on the row's
     * click having made that dialog the latest one.
     */
    private static void choose(Activity activity, int row, int option, int confirm) {
        activity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        dialog.findViewById(confirm).performClick();
    }
}
