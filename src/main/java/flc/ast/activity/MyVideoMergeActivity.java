/*
 * Customises the library's video merge screen by enlarging the bottom panel, adding a banner, and
 * routing clip picking and the finished output through this app's own screens. Adding a clip opens
 * ChooseVideoActivity with a callback that feeds the chosen paths into the merge fragment's list.
 * Export needs at least two clips and merges them through VideoEditor behind a percentage dialog.
 * On success the output is resolved to a file path for VideoPreviewActivity, and the screen
 * finishes with RESULT_OK; the last merged list is remembered so that an unchanged selection is
 * refused.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.listener.VideoEditListener;
import com.valtaza.ve.merge.MergeOperationFragment;
import com.valtaza.ve.merge.VideoMergeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import sdk.common.base.ad.AdManager;
import sdk.common.base.utils.FileUriUtils;

import stark.common.basic.utils.RxUtil;

import uurgt.shipin.bofang.R;

public class MyVideoMergeActivity extends VideoMergeActivity {
    @Override
    public void configBottomContainerLayoutParams(@NonNull ViewGroup.LayoutParams params) {
        // Only positive, fixed heights are scaled, so 200 px becomes 300 px; the negative
        // MATCH_PARENT and WRAP_CONTENT constants are left as they are.
        if (params.height > 0) {
            params.height = (int) (params.height * 1.5);
        }
    }

    @Override
    public void initView() {
        super.initView();
        AdManager.getInstance().showBanner(this, mDataBinding.rlEventContainer, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(24.0F));
    }

    @Override
    public void onBackPressed() {
        // Sets the same chooser flags as onAddClip before leaving the screen.
        ChooseVideoActivity.selectVideoType = 2;
        ChooseVideoActivity.hasAgain = true;
        super.onBackPressed();
    }

    @Override
    public void onAddClip() {
        // The chooser hands the picked clip back through sListener instead of opening another
        // merge screen.
        ChooseVideoActivity.selectVideoType = 2;
        ChooseVideoActivity.hasAgain = true;
        ChooseVideoActivity.sListener = paths -> ((MergeOperationFragment) mOperationFragment).addVideoPaths(paths);
        startActivity(ChooseVideoActivity.class);
    }

    @Override
    public void onEditSuccess(String outPath, String successTip) {
        mVideoPlayFragment.rePlay(outPath);
        mTmpOutFilePath = outPath;
        // The Uri lookup is done in doBackground, and its result is handled in accept, which first
        // closes the progress dialog opened by onVideoMerge.
        RxUtil.create(new RxUtil.Callback<Uri>(){

            @Override
            public void doBackground(ObservableEmitter<Uri> emitter) {
                Uri uri = FileUriUtils.getUriForFile(MyVideoMergeActivity.this, mTmpOutFilePath);
                emitter.onNext(uri);
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                File file = UriUtils.uri2File(uri);
                // If the Uri cannot be mapped back to a file, the user gets an output-failure
                // toast and the screen stays open.
                if (null != file) {
                    VideoPreviewActivity.videoTailorPath = file.getAbsolutePath();
                    startActivity(VideoPreviewActivity.class);
                    MyVideoMergeActivity.this.setResult(RESULT_OK);
                    MyVideoMergeActivity.this.finish();
                } else {
                    ToastUtils.showShort(R.string.out_put_failure);
                }
            }
        });
    }

    @Override
    public void onExport() {
        List<String> videoPaths = ((MergeOperationFragment) mOperationFragment).getVideoPaths();
        // A null list or a single clip cannot be merged, so selecting just one video only shows a
        // tip.
        if (videoPaths == null || videoPaths.size() < 2) {
            ToastUtils.showShort(R.string.ve_merge_video_more_than_one);
            return;
        }
        onVideoMerge(((MergeOperationFragment) mOperationFragment).getVideoPaths());
    }

    @Override
    public void onVideoMerge(List<String> videoPaths) {
        // Refuses when the list matches the one from the last successful merge, as judged by
        // isSameOrderPathList, so an unchanged selection is not merged again.
        if (isSameOrderPathList(mMergedPaths, videoPaths)) {
            ToastUtils.showShort(R.string.ve_have_merged_tip);
            return;
        }
        mVideoPlayFragment.pause();
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        VideoEditListener callback = new VideoEditListener() {
            @Override
            public void onFailure(String msg) {
                onEditFailure(msg, getString(R.string.ve_video_merge_fail_tip));
            }

            @Override
            public void onProgress(int progress) {
                onEditProgress(progress);
            }

            @Override
            public void onSuccess(String outPath) {
                onEditSuccess(outPath, getString(R.string.ve_video_merge_success_tip));
                // The list is recorded only after success, so a failed merge can be retried with
                // the same clips.
                mMergedPaths = videoPaths;
            }
        };
        VideoEditor.getInstance().merge(videoPaths, callback);
    }
}
