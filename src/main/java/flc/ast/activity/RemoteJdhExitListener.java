/*
 * Confirm handler for RemoteJdhActivity's no-remote-index dialog. Both type values finish the
 * activity held by the callback, so confirming always closes the screen.
 */
package flc.ast.activity;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class RemoteJdhExitListener implements OnConfirmListener {

    public final RemoteIndexResultCallback callback;
    public final int type;

    public RemoteJdhExitListener(RemoteIndexResultCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        switch (type) {
            case 0:
                ((RemoteJdhActivity) callback.activity).finish();
                break;
            default:
                ((RemoteJdhActivity) callback.activity).finish();
                break;
        }
    }
}
