/*
 * Tests setting the album password and unlocking with it. tap turns a key into a touch at the
 * coordinates the keyboard exposes for that key's column and row, sending a down and then an up
 * event. type taps each digit of a string, and the other album tests reuse both helpers. The tests
 * cover setting a password and then unlocking, the order in which the set screen checks its
 * fields, and a wrong code corrected with delete.
 */
package flc.ast.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.activity.FileActivity;
import flc.ast.activity.InputPasswordActivity;
import flc.ast.activity.SetPasswordActivity;
import flc.ast.view.NumericKeyboard;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Taps a key of the unlock keyboard where it is drawn: 0-9, or 10 for delete. */
    static void tap(NumericKeyboard nk, int key) {
        // Keys 1-9 fill a three-column grid row by row, 0 sits in the middle of the fourth row and
        // delete sits to its right. Example: key 8 gives column (8-1)%3 = 1 and row (8-1)/3 = 2,
        // and key 10 gives column 2, row 3.
        int column = key == 0 ? 1 : key == 10 ? 2 : (key - 1) % 3;
        int row = key == 0 || key == 10 ? 3 : (key - 1) / 3;
        // Down and up share one timestamp, making a tap with no duration; the final 0 is the meta
        // state.
        long now = SystemClock.uptimeMillis();
        nk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, nk.columnX[column], nk.rowY[row], 0));
        nk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, nk.columnX[column], nk.rowY[row], 0));
    }

    static void type(NumericKeyboard nk, String digits) {
        for (char c : digits.toCharArray()) {
            // Subtracting '0' turns a digit character into its key, so only digits are expected,
            // and a string cannot reach the delete key.
            tap(nk, c - '0');
        }
    }

    @Test
    public void setPasswordThenItUnlocksTheAlbum() {
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        set.mDataBinding.etSetPassword.setText("135790");
        set.mDataBinding.etSetPasswordAgain.setText("135790");
        set.mDataBinding.ivSetPasswordSee.performClick();
        assertTrue(set.mDataBinding.etSetPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(set.mDataBinding.etSetPasswordAgain.getTransformationMethod() instanceof PasswordTransformationMethod);
        // A single click on refresh chooses the question that is later asserted as stored, so the
        // test depends on the order in which questions are cycled.
        set.mDataBinding.ivSetPasswordRefresh.performClick();
        set.mDataBinding.etSetPasswordAnswer.setText("海边");
        set.mDataBinding.tvSetPasswordConfirm.performClick();
        assertEquals("我第一次旅游的地方？", SPUtil.getString(context, "problem", ""));
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(InputPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(set.isFinishing());

        // Storage permission is granted before the unlock screen is built, as in the other tests
        // that open it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InputPasswordActivity input = Robolectric.buildActivity(InputPasswordActivity.class, next).setup().get();
        type(input.mDataBinding.nk, "135790");
        Intent album = shadowOf(input).getNextStartedActivity();
        assertEquals(FileActivity.class.getName(), album.getComponent().getClassName());
        // Unlocking sets the static folder name that the album screen reads.
        assertEquals("/app/appPrivacyFile", FileActivity.fileFolderName);
        assertTrue(input.isFinishing());
    }

    @Test
    public void setPasswordChecksTheFieldsInOrder() {
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        // Empty fields fail first, then a repeat that does not match, then a missing answer; a
        // four-digit password gets as far as the answer check, and nothing is saved and no screen
        // starts.
        set.mDataBinding.tvSetPasswordConfirm.performClick();
        assertEquals(context.getString(R.string.input_password_title), ShadowToast.getTextOfLatestToast());
        set.mDataBinding.etSetPassword.setText("1234");
        set.mDataBinding.etSetPasswordAgain.setText("1243");
        set.mDataBinding.tvSetPasswordConfirm.performClick();
        assertEquals(context.getString(R.string.password_error_tips), ShadowToast.getTextOfLatestToast());
        set.mDataBinding.etSetPasswordAgain.setText("1234");
        set.mDataBinding.tvSetPasswordConfirm.performClick();
        assertEquals(context.getString(R.string.et_answer_tips1), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(set).getNextStartedActivity());
        assertEquals("", SPUtil.getString(context, "password", ""));
    }

    @Test
    public void wrongCodeShowsTheTipAndDeleteClearsTheLastBox() {
        SPUtil.putString(context, "password", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InputPasswordActivity input = Robolectric.buildActivity(InputPasswordActivity.class).setup().get();
        // Only the last digit is wrong, 0 instead of 6, so all six boxes fill and the tip shows.
        type(input.mDataBinding.nk, "123450");
        assertEquals(context.getString(R.string.password_error_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());
        // Key 10 deletes and clears only the sixth box, so tapping 6 afterwards completes the
        // right code.
        tap(input.mDataBinding.nk, 10);
        assertEquals("", input.mDataBinding.etPwd6.getTextContent());
        assertEquals("5", input.mDataBinding.etPwd5.getTextContent());
        tap(input.mDataBinding.nk, 6);
        assertEquals(FileActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
    }
}
