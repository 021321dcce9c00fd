/*
 * Stand-in for the maker's video-edit base screen (com.valtaza.ve, not served): started with the
 * video's path for a result, with a progress dialog.
 */
package com.valtaza.ve.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class BaseVideoEditActivity extends AppCompatActivity {
    public static final String EXTRA_PATH = "path";
    private ProgressDialog mDialog;

    public static void startForRet(Activity activity, Class<?> cls, String path, int reqCode) {
        activity.startActivityForResult(new Intent(activity, cls).putExtra(EXTRA_PATH, path), reqCode);
    }

    public void showDialog(String message) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(message);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
