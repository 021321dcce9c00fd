/*
 * Creates the code for the private file list, together with a security question and answer. The
 * user types the password twice, may toggle its visibility, cycles through three built-in
 * questions and enters an answer. Confirm validates the form and saves the password, the question
 * shown and the answer in preferences under "password", "problem" and "answer";
 * InputPasswordActivity checks the "password" value. After saving, this screen opens
 * InputPasswordActivity and closes itself.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySetPasswordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

import uurgt.shipin.bofang.R;

public class SetPasswordActivity extends BaseAc<ActivitySetPasswordBinding> {

    /**
     * At 1, the next eye click masks both password fields and switches to 2; at 2, it unmasks them
     * and switches back to 1.
     */
    public int isSee;
    /**
     * Holds the security questions, shown one at a time; the list is created in initView and
     * filled in initData, so initData relies on initView having run first.
     */
    public List<String> mProblem;

    @Override
    public int onCreate() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        isSee = 1;
        mProblem = new ArrayList<>();
        mDataBinding.icSetPwdTop.tvTitle.setText("设置密码");
        mDataBinding.icSetPwdTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.icSetPwdTop.ivConfirm.setOnClickListener(this);
        mDataBinding.ivSetPasswordSee.setOnClickListener(this);
        mDataBinding.ivSetPasswordRefresh.setOnClickListener(this);
        mDataBinding.tvSetPasswordConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mProblem.add("我的老家在哪？");
        mProblem.add("我第一次旅游的地方？");
        mProblem.add("我的小名叫什么？");
        mDataBinding.tvSetPasswordProblem.setText(mProblem.get(0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The top-bar confirm icon only leaves the screen and saves nothing.
            case R.id.ivConfirm:
                onBackPressed();
                break;
            case R.id.iv_set_password_see:
                if (isSee == 1) {
                    mDataBinding.ivSetPasswordSee.setImageResource(R.drawable.aaby);
                    mDataBinding.etSetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mDataBinding.etSetPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isSee = 2;
                } else {
                    mDataBinding.ivSetPasswordSee.setImageResource(R.drawable.aayanj);
                    mDataBinding.etSetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mDataBinding.etSetPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isSee = 1;
                }
                break;
            case R.id.iv_set_password_refresh:
                // cycle to the next security question
                for (int i = 0; i < mProblem.size(); i++) {
                    if (mDataBinding.tvSetPasswordProblem.getText().equals(mProblem.get(i))) {
                        if (i == mProblem.size() - 1) {
                            mDataBinding.tvSetPasswordProblem.setText(mProblem.get(0));
                        } else {
                            mDataBinding.tvSetPasswordProblem.setText(mProblem.get(i + 1));
                        }
                        break;
                    }
                }
                break;
            case R.id.tv_set_password_confirm:
                // The checks run in order and stop at the first failure: an empty password, then a
                // repeat that does not match, then an empty answer.
                if (TextUtils.isEmpty(mDataBinding.etSetPassword.getText().toString())) {
                    Toast.makeText(this, R.string.input_password_title, Toast.LENGTH_SHORT).show();
                } else if (!mDataBinding.etSetPasswordAgain.getText().toString().equals(mDataBinding.etSetPassword.getText().toString())) {
                    Toast.makeText(this, R.string.password_error_tips, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mDataBinding.etSetPasswordAnswer.getText())) {
                    Toast.makeText(this, getResources().getString(R.string.et_answer_tips1), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, getResources().getString(R.string.set_password_success), Toast.LENGTH_SHORT).show();
                    // The password is stored as typed, and InputPasswordActivity compares it with
                    // its six joined cells.
                    SPUtil.putString(mContext, "password", mDataBinding.etSetPassword.getText().toString());
                    SPUtil.putString(mContext, "problem", mDataBinding.tvSetPasswordProblem.getText().toString());
                    SPUtil.putString(mContext, "answer", mDataBinding.etSetPasswordAnswer.getText().toString());
                    startActivity(new Intent(mContext, InputPasswordActivity.class));
                    finish();
                }
                break;
            default:
                break;
        }
    }


}
