/*
 * Tests recovering the album password through the stored security question. Each test starts with
 * a password, a question and an answer in shared preferences. The first test follows the unlock
 * screen's forget link to the recovery screen, answers correctly, sets a new password and unlocks
 * with it. The second checks that a wrong answer, or a repeat that does not match, keeps the old
 * password.
 */
package flc.ast.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.activity.FileActivity;
import flc.ast.activity.ForgetPasswordActivity;
import flc.ast.activity.InputPasswordActivity;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void storeQuestion() {
        // password, problem and answer are the keys the screens read, and the recovery screen
        // shows problem as its question.
        SPUtil.putString(context, "password", "111111");
        SPUtil.putString(context, "problem", "我的小名叫什么？");
        SPUtil.putString(context, "answer", "豆豆");
    }

    @Test
    public void rightAnswerReplacesThePasswordAndTheNewOneUnlocks() {
        // Storage permission is granted before the unlock screen opens; the other test builds only
        // the recovery screen and does not grant it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InputPasswordActivity input = Robolectric.buildActivity(InputPasswordActivity.class).setup().get();
        input.mDataBinding.tvInputPasswordForget.performClick();
        Intent forget = shadowOf(input).getNextStartedActivity();
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, forget).setup().get();
        assertEquals("我的小名叫什么？", activity.mDataBinding.tvForgetPasswordProblem.getText().toString());
        activity.mDataBinding.etForgetPasswordAnswer.setText("豆豆");
        activity.mDataBinding.etSetNewPassword.setText("246810");
        activity.mDataBinding.etSetNewPasswordAgain.setText("246810");
        activity.mDataBinding.tvForgetPasswordConfirm.performClick();
        // A correct answer with matching new passwords closes the recovery screen and overwrites
        // the stored password.
        assertTrue(activity.isFinishing());
        assertEquals("246810", SPUtil.getString(context, "password", ""));

        // The unlock screen built before the reset is reused, and typing the new code on it starts
        // the album.
        PasswordTest.type(input.mDataBinding.nk, "246810");
        assertEquals(FileActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongAnswerOrMismatchKeepsThePassword() {
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        activity.mDataBinding.etForgetPasswordAnswer.setText("猫猫");
        activity.mDataBinding.etSetNewPassword.setText("246810");
        activity.mDataBinding.etSetNewPasswordAgain.setText("246810");
        activity.mDataBinding.tvForgetPasswordConfirm.performClick();
        assertEquals(context.getString(R.string.forget_password_answer_error), ShadowToast.getTextOfLatestToast());
        // A wrong answer shows its toast and empties the answer box, which is why the answer is
        // typed again below.
        assertEquals("", activity.mDataBinding.etForgetPasswordAnswer.getText().toString());

        activity.mDataBinding.etForgetPasswordAnswer.setText("豆豆");
        // The answer is now correct but the repeat differs in its last digit, so the mismatch
        // toast shows, the screen stays open and the old password is kept.
        activity.mDataBinding.etSetNewPasswordAgain.setText("246811");
        activity.mDataBinding.tvForgetPasswordConfirm.performClick();
        assertEquals(context.getString(R.string.password_error_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("111111", SPUtil.getString(context, "password", ""));
    }
}
