/*
 * Loads audio entries through MediaLoader and shows them in the activity's music list.
 * doBackground emits the loaded list, which accept then receives. A non-empty list fills the music
 * adapter and shows the recycler view; an empty one hides it and shows the title view.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class ProMusicLoadCallback implements RxUtil.Callback<List> {

    public final ProMusicActivity activity;

    public ProMusicLoadCallback(ProMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> observableEmitter) {
        List audioBeanList = MediaLoader.loadAudio();
        observableEmitter.onNext(audioBeanList);
    }

    @Override
    public void accept(List audioBeanList) {
        if (audioBeanList.size() > 0) {
            ProMusicActivity.getMusicAdapter(activity).setList(audioBeanList);
            activity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            activity.mDataBinding.titleView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.recycleView.setVisibility(View.GONE);
            activity.mDataBinding.titleView.setVisibility(View.VISIBLE);
        }
    }
}
