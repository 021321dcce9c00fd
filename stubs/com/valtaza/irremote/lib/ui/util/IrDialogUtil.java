/* Stand-in for the maker's infrared library (not served): the dialog that tells there is no code set. */
package com.valtaza.irremote.lib.ui.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class IrDialogUtil {
    private IrDialogUtil() {
    }

    public static void showNoRemoteIdxDialog(Context context, String msg, OnConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .show();
    }
}
