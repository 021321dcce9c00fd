/*
 * Lists the files of the app's video directory in a three-column grid and handles taps on them.
 * initView creates the list and adapter, and initData rescans the directory and refills both. A
 * tap either opens the file through static fields on the target activity or, on ivClose, records
 * the position and shows a delete dialog. Confirming that dialog deletes the file and rescans.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.data.AppPaths;

import flc.ast.activity.PhotoActivity;
import flc.ast.activity.VideoDetailActivity;
import flc.ast.adapter.RecentlyAdapter;
import flc.ast.bean.MediaFileBean;
import flc.ast.databinding.FragmentVideoBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import uurgt.shipin.bofang.R;

/**
 * PlayFragment's video page, the twin of PhotoFragment over the video directory: each item shows
 * its duration. Tapping an .mp4 opens it in VideoDetailActivity, anything else in PhotoActivity;
 * ivClose asks before deleting.
 */
public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {

    public List<MediaFileBean> fileBeanList;
    public RecentlyAdapter recentlyAdapter;
    /**
     * Holds the position chosen by the last ivClose tap; deleteFile reads it when the dialog is
     * confirmed.
     */
    public int mCurrent;
    public Dialog mDialogDelete;

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void initData() {
        // This needs initView to have run first, since fileBeanList and recentlyAdapter are
        // created there. Clearing first means a rescan never keeps entries for deleted files.
        fileBeanList.clear();
        // If the directory is missing, nothing below runs: the list is cleared, but the adapter
        // keeps its old items and no listeners are set.
        if (FileUtils.isFileExists(PathUtils.getExternalStoragePath() + AppPaths.VIDEO_DIR)) {
            List<File> files = FileUtils.listFilesInDir(PathUtils.getExternalStoragePath() + AppPaths.VIDEO_DIR);
            // An empty directory shows rlNotData and hides the grid. setList below still runs with
            // the cleared list, which empties the adapter.
            if (files.size() == 0) {
                mDataBinding.rlNotData.setVisibility(View.VISIBLE);
                mDataBinding.rvVideo.setVisibility(View.GONE);
                PlayFragment.hasVideoData = false;
                PlayFragment.initManage();
            } else {
                PlayFragment.hasVideoData = true;
                mDataBinding.rlNotData.setVisibility(View.GONE);
                mDataBinding.rvVideo.setVisibility(View.VISIBLE);
                for (File file : files) {
                    // Each bean gets the name, the path, the duration formatted by
                    // TimeUtil.getMmss, the size, and false for the last flag.
                    fileBeanList.add(new MediaFileBean(file.getName(), file.getPath(), TimeUtil.getMmss(MediaUtil.getDuration(file.getPath())), FileUtils.getSize(file), false));
                }
            }
            recentlyAdapter.setList(fileBeanList);
            recentlyAdapter.addChildClickViewIds(R.id.ivClose);
            recentlyAdapter.setOnItemClickListener(this);
            recentlyAdapter.setOnItemChildClickListener(this);
        }
    }

    @Override
    public void initView() {
        fileBeanList = new ArrayList<>();
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        recentlyAdapter = new RecentlyAdapter();
        recentlyAdapter.setIsVideo(true);
        mCurrent = 0;
        mDataBinding.rvVideo.setAdapter(recentlyAdapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivClose) {
            mCurrent = position;
            showDeleteFile();
        } else {
            // The check is case-sensitive: clip.mp4 opens in VideoDetailActivity, while clip.MP4
            // or any other name goes to PhotoActivity.
            if (recentlyAdapter.getItem(position).getName().endsWith(".mp4")) {
                // The title and path travel through static fields, so they must be set before
                // startActivity.
                VideoDetailActivity.videoPlayTitle = recentlyAdapter.getItem(position).getName();
                VideoDetailActivity.videoPreviewUrl = recentlyAdapter.getItem(position).getPath();
                startActivity(VideoDetailActivity.class);
            } else {
                PhotoActivity.photoUrl = recentlyAdapter.getItem(position).getPath();
                startActivity(PhotoActivity.class);
            }
        }
    }

    /**
     * setIsModify is static on RecentlyAdapter, and the refresh redraws every cell so the new mode
     * shows at once.
     */
    public void videoManage(boolean isModify) {
        RecentlyAdapter.setIsModify(isModify);
        recentlyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                // Deletion comes before dismiss, and mCurrent still holds the position that was
                // tapped when the dialog opened.
                deleteFile(mCurrent);
                mDialogDelete.dismiss();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void deleteFile(int position) {
        FileUtils.delete(fileBeanList.get(position).getPath());
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        // A full rescan rebuilds the list and the grid, so the positions after the deleted item
        // shift down by one.
        initData();
    }

    private void showDeleteFile() {
        // A new dialog replaces mDialogDelete on each tap, and its buttons call back into onClick.
        mDialogDelete = new Dialog(mContext, R.style.DialogRemoveStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_file, null);
        TextView tvDeleteConfirm = inflate.findViewById(R.id.tvDeleteConfirm);
        TextView tvDeleteCancel = inflate.findViewById(R.id.tvDeleteCancel);
        tvDeleteCancel.setOnClickListener(this);
        tvDeleteConfirm.setOnClickListener(this);
        mDialogDelete.setContentView(inflate);
        Window dialogWindow = mDialogDelete.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The dialog width is 80% of the screen: on a 1080-pixel-wide display it is 864 pixels.
        params.width = (int) (metrics.widthPixels * 0.8);
        dialogWindow.setAttributes(params);
        mDialogDelete.show();
    }
}
