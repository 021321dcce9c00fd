/* Stand-in for XPopup's confirm listener (not served): called when a dialog is confirmed. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
