/*
 * Observes a list of remotes and switches the fragment between two states: the list with its
 * action bar, or the empty view. Only a non-empty list is passed to the adapter.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import flc.ast.fragment.RemoteFragment;

import java.util.List;

public final class RemoteListObserver implements Observer {
    public final RemoteFragment fragment;

    public RemoteListObserver(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // With a null or empty list, the adapter keeps its old items and only the visible views
        // change.
        if (list == null || list.size() <= 0) {
            fragment.mDataBinding.listView.setVisibility(View.GONE);
            fragment.mDataBinding.listActionView.setVisibility(View.GONE);
            fragment.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        RemoteFragment.getRemoteAdapter(fragment).setList(list);
        fragment.mDataBinding.listView.setVisibility(View.VISIBLE);
        fragment.mDataBinding.listActionView.setVisibility(View.VISIBLE);
        fragment.mDataBinding.emptyView.setVisibility(View.GONE);
    }
}
