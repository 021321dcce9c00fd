package app.ui;

import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;

import flc.ast.fragment.RemoteFragment;

/**
 * Runs one action chosen by taskId: 0 deletes the remote at adapter position argument.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int taskId;
    public final Object payload;

    public final int argument;

    /**
     * The order here is argument first, then taskId.
     */
    public MultiTaskRunnable(int argument, int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                RemoteFragment fragment = (RemoteFragment) this.payload;
                // The item is read at position argument before the edit is cancelled, so argument
                // must still be a valid adapter position.
                IrRemoteDbHelper.delete(RemoteFragment.getRemoteAdapter(fragment).getItem(this.argument));
                RemoteFragment.callCancelEdit(fragment);
                fragment.dismissDialog();
                break;
        }
    }
}
