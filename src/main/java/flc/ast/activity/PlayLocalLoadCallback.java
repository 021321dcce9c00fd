/*
 * Loads the device's videos with LocalMediaUtil (media type 2) and shows them in the activity's
 * album list. The list emitted by doBackground is the list accept receives. A non-empty list fills
 * the album adapter and shows the recycler view with the title view hidden.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.LocalMediaUtil;
import stark.common.basic.utils.RxUtil;

public final class PlayLocalLoadCallback implements RxUtil.Callback<List> {

    public final PlayLocalActivity activity;

    public PlayLocalLoadCallback(PlayLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> observableEmitter) {
        // 2 = videos
        List videoBeanList = LocalMediaUtil.loadMedia(activity.mContext, 2);
        observableEmitter.onNext(videoBeanList);
    }

    @Override
    public void accept(List videoBeanList) {
        // Zero videos reverses the visibility, so the title view is shown in place of the empty
        // list.
        if (videoBeanList.size() > 0) {
            PlayLocalActivity.getAlbumAdapter(activity).setList(videoBeanList);
            activity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            activity.mDataBinding.titleView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.recycleView.setVisibility(View.GONE);
            activity.mDataBinding.titleView.setVisibility(View.VISIBLE);
        }
    }
}
