/*
 * Stand-in for the maker's merge screen (com.valtaza.ve, not served): the player above, the clip
 * list below (its height set by configBottomContainerLayoutParams), an export button and the ad
 * slot. Started by BaseVideoEditActivity.startForRet with the first clip.
 */
package com.valtaza.ve.merge;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valtaza.ve.base.BaseVideoEditActivity;

import java.util.List;

public abstract class VideoMergeActivity extends BaseVideoEditActivity {
    public Binding mDataBinding;
    public VideoPlayFragment mVideoPlayFragment;
    public Fragment mOperationFragment;
    public String mTmpOutFilePath;
    public List<String> mMergedPaths;

    /** The screen's views that subclasses reach. */
    public static class Binding {
        public RelativeLayout rlEventContainer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout player = new FrameLayout(this);
        player.setId(View.generateViewId());
        root.addView(player, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        FrameLayout bottom = new FrameLayout(this);
        bottom.setId(View.generateViewId());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (160 * getResources().getDisplayMetrics().density));
        configBottomContainerLayoutParams(params);
        root.addView(bottom, params);
        Button export = new Button(this);
        export.setText("导出");
        export.setOnClickListener(v -> onExport());
        root.addView(export);
        mDataBinding = new Binding();
        mDataBinding.rlEventContainer = new RelativeLayout(this);
        root.addView(mDataBinding.rlEventContainer);
        setContentView(root);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        mVideoPlayFragment = VideoPlayFragment.newInstance(path);
        mOperationFragment = MergeOperationFragment.newInstance(path);
        getSupportFragmentManager().beginTransaction()
                .add(player.getId(), mVideoPlayFragment)
                .add(bottom.getId(), mOperationFragment)
                .commitNow();
        initView();
    }

    public void configBottomContainerLayoutParams(@NonNull ViewGroup.LayoutParams params) {
    }

    public void initView() {
    }

    /** The add button of the clip list: the subclass brings the next clip. */
    public void onAddClip() {
    }

    public void onExport() {
        onVideoMerge(((MergeOperationFragment) mOperationFragment).getVideoPaths());
    }

    public abstract void onVideoMerge(List<String> videoPaths);

    public abstract void onEditSuccess(String outPath, String successTip);

    public void onEditFailure(String msg, String failTip) {
        dismissDialog();
        Toast.makeText(this, failTip, Toast.LENGTH_SHORT).show();
    }

    public void onEditProgress(int progress) {
        showDialog(progress + "%");
    }

    public boolean isSameOrderPathList(List<String> first, List<String> second) {
        return first != null && first.equals(second);
    }
}
