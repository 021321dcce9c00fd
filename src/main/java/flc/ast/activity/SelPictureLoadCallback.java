/*
 * Loads the device's pictures with LocalMediaUtil (media type 1) and shows them in the activity's
 * picture list. doBackground emits the result and accept receives it. A non-empty list fills the
 * picture adapter and shows the recycler view; an empty one hides it and shows the no-data view.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.LocalMediaUtil;
import stark.common.basic.utils.RxUtil;

public final class SelPictureLoadCallback implements RxUtil.Callback<List> {

    public final SelPictureActivity activity;

    public SelPictureLoadCallback(SelPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> observableEmitter) {
        // 1 = pictures
        List pictureFolders = LocalMediaUtil.loadMedia(activity.mContext, 1);
        observableEmitter.onNext(pictureFolders);

    }

    @Override
    public void accept(List pictureBeans) {
        if (pictureBeans.size() > 0) {
            SelPictureActivity.getPictureAdapter(activity).setList(pictureBeans);
            activity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.recycleView.setVisibility(View.GONE);
            activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
