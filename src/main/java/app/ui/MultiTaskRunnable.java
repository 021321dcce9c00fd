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
        int i = this.argument;
        Object obj = this.payload;
        switch (this.taskId) {
            case 0:
                RemoteFragment fragment = (RemoteFragment) obj;
                // The item is read at position i before the edit is cancelled, so i must still be
                // a valid adapter position.
                IrRemoteDbHelper.delete(RemoteFragment.getRemoteAdapter(fragment).getItem(i));
                RemoteFragment.callCancelEdit(fragment);
                fragment.dismissDialog();
                break;
        }
    }
}
