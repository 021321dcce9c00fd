/*
 * Unlocks the private file list with a six-digit code typed on an on-screen numeric keyboard. A
 * key press fills the leftmost empty cell of six single-digit password views, and the delete key
 * clears the rightmost filled one, so the entered digits always form a run from the left. When the
 * sixth cell's text changes, the six cells are joined and compared with the code that
 * SetPasswordActivity stores under the "password" key. A match asks for storage write permission
 * and, once it is granted, opens FileActivity and closes this screen; a mismatch shows an error
 * toast.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityInputPasswordBinding;
import flc.ast.view.MyPasswordTextView;
import flc.ast.view.NumericKeyboard;

import stark.common.basic.utils.SPUtil;

import uurgt.shipin.bofang.R;

public class InputPasswordActivity extends BaseAc<ActivityInputPasswordBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_input_password;
    }

    @Override
    public void initView() {
        mDataBinding.ivInputPasswordBack.setOnClickListener(this);
        mDataBinding.tvInputPasswordForget.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.nk.setOnNumberClick(new NumericKeyboard.OnNumberClickListener() {
            @Override
            public void onKeyClick(int data) {
                // key 10 is the delete key
                if (data == 10) {
                    deleteText();
                } else {
                    // Any other key value is turned into its decimal text, so key 7 lands as "7"
                    // in the next free cell.
                    setText(data + "");
                }
            }
        });
        // Only the sixth cell carries this listener, so the comparison is tied to that cell rather
        // than to every keystroke; for example, with "123456" stored, pressing 1 through 6 fills
        // all six cells and the joined text "123456" matches.
        mDataBinding.etPwd6.setOnMyTextChangedListener(new MyPasswordTextView.OnMyTextChangedListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onTextChanged(String textContent) {
                if ((mDataBinding.etPwd1.getTextContent()+mDataBinding.etPwd2.getTextContent()+
                        mDataBinding.etPwd3.getTextContent()+mDataBinding.etPwd4.getTextContent()+
                        mDataBinding.etPwd5.getTextContent()+mDataBinding.etPwd6.getTextContent()).equals(
                                SPUtil.getString(mContext, "password", "")
                )){
                    // Opening the file list waits on the write-storage permission; if it is
                    // denied, nothing happens and this screen stays open.
                    PermissionUtils permission = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permission.callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // FileActivity gets its folder and title through these static fields
                            // rather than through Intent extras, so they are assigned before the
                            // activity is started.
                            FileActivity.fileFolderName = "/app/appPrivacyFile";
                            FileActivity.fileTitle = "加密文件";
                            startActivity(new Intent(mContext, FileActivity.class));
                            finish();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                    permission.request();
                }else{
                    Toast.makeText(InputPasswordActivity.this, R.string.password_error_tips, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Writes the key into the first empty cell, scanning from cell 1 to cell 6; when all six are
     * filled, the key is ignored.
     */
    private void setText(String key) {
        if (TextUtils.isEmpty(mDataBinding.etPwd1.getTextContent())) {
            mDataBinding.etPwd1.setTextContent(key);
        } else if (TextUtils.isEmpty(mDataBinding.etPwd2.getTextContent())) {
            mDataBinding.etPwd2.setTextContent(key);
        } else if (TextUtils.isEmpty(mDataBinding.etPwd3.getTextContent())) {
            mDataBinding.etPwd3.setTextContent(key);
        } else if (TextUtils.isEmpty(mDataBinding.etPwd4.getTextContent())) {
            mDataBinding.etPwd4.setTextContent(key);
        } else if (TextUtils.isEmpty(mDataBinding.etPwd5.getTextContent())) {
            mDataBinding.etPwd5.setTextContent(key);
        } else if (TextUtils.isEmpty(mDataBinding.etPwd6.getTextContent())) {
            mDataBinding.etPwd6.setTextContent(key);
        }
    }

    /**
     * Clears the last filled cell, scanning backwards from cell 6 to mirror setText; with nothing
     * entered it does nothing.
     */
    private void deleteText() {
        if (!TextUtils.isEmpty(mDataBinding.etPwd6.getTextContent())) {
            mDataBinding.etPwd6.setTextContent("");
        } else if (!TextUtils.isEmpty(mDataBinding.etPwd5.getTextContent())) {
            mDataBinding.etPwd5.setTextContent("");
        } else if (!TextUtils.isEmpty(mDataBinding.etPwd4.getTextContent())) {
            mDataBinding.etPwd4.setTextContent("");
        } else if (!TextUtils.isEmpty(mDataBinding.etPwd3.getTextContent())) {
            mDataBinding.etPwd3.setTextContent("");
        } else if (!TextUtils.isEmpty(mDataBinding.etPwd2.getTextContent())) {
            mDataBinding.etPwd2.setTextContent("");
        } else if (!TextUtils.isEmpty(mDataBinding.etPwd1.getTextContent())) {
            mDataBinding.etPwd1.setTextContent("");
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon closes this screen, while the forget link opens ForgetPasswordActivity on
        // top of it.
        switch (v.getId()) {
            case R.id.iv_input_password_back:
                finish();
                break;
            case R.id.tv_input_password_forget:
                startActivity(new Intent(mContext, ForgetPasswordActivity.class));
                break;
        }
    }

    @Override
    public int getPageType() {
        return 7;
    }
}
