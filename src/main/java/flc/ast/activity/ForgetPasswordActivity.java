/*
 * Resets the stored password once the user answers the stored security question. initData shows
 * the question saved under "problem", and on confirm the typed answer is compared with the value
 * saved under "answer". The two new-password fields are then checked, and only when every check
 * passes is the new password written under "password" and the screen closed. An eye icon switches
 * both password fields between masked and plain text.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityForgetPasswordBinding;

import stark.common.basic.utils.SPUtil;

import uurgt.shipin.bofang.R;

public class ForgetPasswordActivity extends BaseAc<ActivityForgetPasswordBinding> {

    /**
     * True means the next tap on the eye icon masks both fields; each tap flips it.
     */
    public boolean isSee = true;

    @Override
    public int onCreate() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.icForgetTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.icForgetTop.tvTitle.setText("忘记密码");
        mDataBinding.icForgetTop.ivConfirm.setVisibility(View.GONE);
        mDataBinding.ivSetNewPasswordSee.setOnClickListener(this);
        mDataBinding.tvForgetPasswordConfirm.setOnClickListener(this);

    }

    @Override
    public void initData() {
        mDataBinding.tvForgetPasswordProblem.setText(SPUtil.getString(mContext, "problem", ""));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_set_new_password_see:
                // Both fields always change together so they show the same mode.
                if (isSee) {
                    mDataBinding.ivSetNewPasswordSee.setImageResource(R.drawable.aaby);
                    mDataBinding.etSetNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mDataBinding.etSetNewPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isSee = false;
                } else {
                    mDataBinding.ivSetNewPasswordSee.setImageResource(R.drawable.aayanj);
                    mDataBinding.etSetNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mDataBinding.etSetNewPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isSee = true;
                }
                break;
            case R.id.tv_forget_password_confirm:
                // Checks run in order and stop at the first failure with a toast: empty answer,
                // wrong answer, empty new password, then a repeat that does not match.
                if (TextUtils.isEmpty(mDataBinding.etForgetPasswordAnswer.getText().toString())) {
                    Toast.makeText(this, R.string.forget_password_answer_tips, Toast.LENGTH_SHORT).show();
                } else if (!SPUtil.getString(mContext, "answer", "").equals(mDataBinding.etForgetPasswordAnswer.getText().toString())) {
                    Toast.makeText(this, R.string.forget_password_answer_error, Toast.LENGTH_SHORT).show();
                    mDataBinding.etForgetPasswordAnswer.setText("");
                } else if (TextUtils.isEmpty(mDataBinding.etSetNewPassword.getText().toString())) {
                    Toast.makeText(this, R.string.input_password_title, Toast.LENGTH_SHORT).show();
                } else if (!mDataBinding.etSetNewPasswordAgain.getText().toString().equals(mDataBinding.etSetNewPassword.getText().toString())) {
                    Toast.makeText(this, R.string.password_error_tips, Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only after every check above has passed; the screen then closes.
                    SPUtil.putString(mContext, "password", mDataBinding.etSetNewPassword.getText().toString());
                    finish();
                }
                break;
        }
    }
}
