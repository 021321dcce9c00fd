/*
 * Checks the play-history screen under Robolectric. It seeds three stored records of types 1, 2
 * and 3 through SPUtil, opens PlayRecordActivity, lays out its list and clicks each row. The rows
 * should open an image preview, the in-app video player and an outside audio viewer, in that
 * order. It then taps the title view and confirms the dialog that appears. After that it expects
 * an empty stored list, the empty-state view shown and the title hidden. The seed has to be
 * written before the activity is built, because the activity shows what is stored when it starts.
 */
package flc.ast.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import bean.RecordEntity;
import flc.ast.R;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.PlayRecordActivity;
import flc.ast.activity.PreviewImgActivity;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PlayRecordTest {
    /**
     * Gson type token for List<RecordEntity>. The same token is used to write the seed and to read
     * the store back after clearing.
     */
    private static final Type RECORDS = new TypeToken<List<RecordEntity>>() {
    }.getType();

    @Test
    public void entriesOpenByTypeAndClear() {
        // Written before buildActivity, so the three expected rows come from this list when the
        // activity sets up.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), Arrays.asList(
                new RecordEntity("shot.jpg", 1, "", "1KB", "2026/12/17", "/sdcard/DCIM/shot.jpg"),
                new RecordEntity("clip.mp4", 2, "01:01", "2KB", "2026/12/17", "/sdcard/Movies/clip.mp4"),
                new RecordEntity("song.mp3", 3, "03:00", "3KB", "2026/12/17", "/sdcard/Music/song.mp3")), RECORDS);
        PlayRecordActivity activity = Robolectric.buildActivity(PlayRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvRecord);
        // Measuring and laying out the list by hand makes it bind rows that getChildCount can
        // count. 1080x1920 is room enough for all three.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());

        // Rows follow stored order, so child 0 is the type-1 image record. Its click also sets the
        // static PreviewImgActivity.imgPath.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewImgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/shot.jpg", PreviewImgActivity.imgPath);
        // Building the preview from the captured intent checks that it shows the file name as its
        // title.
        PreviewImgActivity preview = Robolectric.buildActivity(PreviewImgActivity.class, next).setup().get();
        assertEquals("shot.jpg", ((TextView) preview.findViewById(R.id.tvPreviewTitle)).getText().toString());
        list.getChildAt(1).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/Movies/clip.mp4", PlayActivity.videoPlayUrl);
        list.getChildAt(2).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("audio/*", next.getType());
        assertTrue(next.getData().getPath().endsWith("song.mp3"));

        // Clearing goes through a confirm dialog, so the dialog must be showing before its
        // textConfirm button is clicked.
        activity.findViewById(R.id.titleView).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.textConfirm).performClick();
        // After confirming, the store reads back as an empty list rather than null.
        List<RecordEntity> records = SPUtil.getObject(activity, RECORDS);
        assertTrue(records.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llRecordEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.titleView).getVisibility());
    }
}
