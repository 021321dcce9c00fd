/*
 * Renames the remote selected in the given fragment to name through the database helper, then ends
 * the fragment's edit mode and hides its loading indicator.
 */
package tasks;

import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;

import flc.ast.fragment.RemoteFragment;

/** Renames the remote chosen for editing, then leaves edit mode. */
public final class RenameRunnable implements Runnable {
    public final RemoteFragment fragment;
    public final String name;
    public final int type;

    public RenameRunnable(RemoteFragment fragment, String name, int type) {
        this.fragment = fragment;
        this.name = name;
        this.type = type;
    }

    @Override
    public void run() {
        // The selected bean is read when run executes, not when the runnable is built, so it must
        // still be set then.
        IrRemoteDbHelper.rename(RemoteFragment.getSelBean(fragment), name);
        RemoteFragment.callCancelEdit(fragment);
        RemoteFragment.dismissLoading(fragment);
    }
}
