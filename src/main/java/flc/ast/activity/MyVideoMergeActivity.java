package flc.ast.activity;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.listener.VideoEditListener;
import com.valtaza.ve.merge.MergeOperationFragment;
import com.valtaza.ve.merge.VideoMergeActivity;

import e.b.a.b.e0;
import e.b.a.b.g_2;
import e.b.a.b.y;

import g.a.o.b.d_2;

import java.io.File;
import java.util.List;

import sdk.common.base.ad.AdManager;
import sdk.common.base.utils.FileUriUtils;
import sdk.common.base.utils.ThreadUtils;

import uurgt.shipin.bofang.R;

/**
 * Merge screen that merges the chosen clips and hands the result to VideoPreviewActivity.
 */
public class MyVideoMergeActivity extends VideoMergeActivity {
    @Override
    public void configBottomContainerLayoutParams(@NonNull ViewGroup.LayoutParams params) {
        // Only a fixed positive height is scaled, e.g. 200 becomes 300. MATCH_PARENT and
        // WRAP_CONTENT are negative and stay untouched.
        if (params.height > 0) {
            params.height = (int) (params.height * 1.5);
        }
    }

    @Override
    public void initView() {
        super.initView();
        AdManager.getInstance().showBanner(this, mDataBinding.rlEventContainer, y.c(), g_2.c(24.0F));
    }

    @Override
    public void onBackPressed() {
        // These static fields are set before super.onBackPressed so they hold these values by the
        // time the previous screen resumes.
        ChooseVideoActivity.selectVideoType = 2;
        ChooseVideoActivity.hasAgain = true;
        super.onBackPressed();
    }

    @Override
    public void onEditSuccess(String outPath, String successTip) {
        mVideoPlayFragment.rePlay(outPath);
        mTmpOutFilePath = outPath;
        ThreadUtils.executeAsync(new ThreadUtils.EmitterTask<Uri>(){

            @Override
            public void doInBackground(d_2<Uri> emitter) {
                Uri uri = FileUriUtils.getUriForFile(MyVideoMergeActivity.this, mTmpOutFilePath);
                emitter.a(uri);
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                File file = e0.d(uri);
                // A null file means no path could be resolved, so the user gets a failure toast
                // and stays here.
                if (null != file) {
                    VideoPreviewActivity.videoTailorPath = file.getAbsolutePath();
                    startActivity(VideoPreviewActivity.class);
                    // RESULT_OK is set before finish so the caller sees the merge as successful.
                    MyVideoMergeActivity.this.setResult(RESULT_OK);
                    MyVideoMergeActivity.this.finish();
                } else {
                    ToastUtils.u(R.string.out_put_failure);
                }
            }
        });
    }

    @Override
    public void onExport() {
        List<String> videoPaths = ((MergeOperationFragment) mOperationFragment).getVideoPaths();
        // A merge needs at least two clips, so null or a single path stops here.
        if (videoPaths == null || videoPaths.size() < 2) {
            ToastUtils.v(R.string.ve_merge_video_more_than_one);
            return;
        }
        onVideoMerge(((MergeOperationFragment) mOperationFragment).getVideoPaths());
    }

    @Override
    public void onVideoMerge(List<String> videoPaths) {
        // The same paths in the same order as the last successful merge are not merged again.
        if (isSameOrderPathList(mMergedPaths, videoPaths)) {
            ToastUtils.v(R.string.ve_have_merged_tip);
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
                // Recorded only on success, so after a failure the same list can be retried.
                mMergedPaths = videoPaths;
            }
        };
        VideoEditor.getInstance().merge(videoPaths, callback);
    }
}
