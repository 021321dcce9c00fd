/*
 * Loads the device's videos with LocalMediaUtil (media type 2) into a ProVideoActivity's video
 * list. The list emitted by doBackground reaches accept, which switches three views together. When
 * videos exist, it fills the adapter and shows the recycler and action views, hiding the no-data
 * view. An empty list does the reverse.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.LocalMediaUtil;
import stark.common.basic.utils.RxUtil;

public final class SelVideoLoadCallback implements RxUtil.Callback<List> {

    public final ProVideoActivity activity;

    public SelVideoLoadCallback(ProVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> observableEmitter) {
        // 2 = videos
        List videoBeans = LocalMediaUtil.loadMedia(activity.mContext, 2);
        observableEmitter.onNext(videoBeans);
    }

    @Override
    public void accept(List videoBeans) {
        if (videoBeans.size() > 0) {
            ProVideoActivity.getVideoAdapter(activity).setList(videoBeans);
            activity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
            activity.mDataBinding.actionView.setVisibility(View.VISIBLE);
        } else {
            activity.mDataBinding.recycleView.setVisibility(View.GONE);
            activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
            activity.mDataBinding.actionView.setVisibility(View.GONE);
        }
    }
}
