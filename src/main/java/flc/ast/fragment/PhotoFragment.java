/*
 * Lists the files in the app's photo folder on external storage in a three-column grid, each with
 * its name, path, modification time and size. Tapping an item opens a video detail screen for .mp4
 * names and a photo viewer for anything else. The close icon opens a delete dialog whose confirm
 * button removes the file and reloads the list. The empty or non-empty state is also written to
 * PlayFragment.hasPhotoData, and the empty case calls PlayFragment.initManage.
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

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.data.AppPaths;

import flc.ast.activity.PhotoActivity;
import flc.ast.activity.VideoDetailActivity;
import flc.ast.adapter.RecentlyAdapter;
import flc.ast.bean.MediaFileBean;
import flc.ast.databinding.FragmentPhotoBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import uurgt.shipin.bofang.R;

public class PhotoFragment extends BaseNoModelFragment<FragmentPhotoBinding> {

    public List<MediaFileBean> fileBeanList;
    public RecentlyAdapter recentlyAdapter;
    /**
     * This is the adapter position awaiting delete confirmation, read when the confirm button is
     * pressed.
     */
    public int mCurrent;
    public Dialog mDialogDelete;

    @Override
    public int onCreate() {
        return R.layout.fragment_photo;
    }

    @Override
    public void initData() {
        // The list is cleared first so that reloading after a delete does not duplicate entries;
        // initData relies on fileBeanList and recentlyAdapter, which exist only after initView.
        fileBeanList.clear();
        // If the folder does not exist, the whole block is skipped, so neither the adapter list
        // nor the listeners are set.
        if (FileUtils.isFileExists(PathUtils.getExternalStoragePath() + AppPaths.PHOTO_DIR)) {
            List<File> files = FileUtils.listFilesInDir(PathUtils.getExternalStoragePath() + AppPaths.PHOTO_DIR);
            if (files.size() == 0) {
                mDataBinding.rlNotData.setVisibility(View.VISIBLE);
                mDataBinding.rvPhoto.setVisibility(View.GONE);
                // An empty folder shows the placeholder, hides the grid and reports no data to
                // PlayFragment.
                PlayFragment.hasPhotoData = false;
                PlayFragment.initManage();
            } else {
                PlayFragment.hasPhotoData = true;
                mDataBinding.rlNotData.setVisibility(View.GONE);
                mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
                for (File file : files) {
                    // The time keeps only hour and minute: a file last modified at 14:05 on any
                    // day shows "14:05".
                    fileBeanList.add(new MediaFileBean(file.getName(), file.getPath(), TimeUtils.millis2String(FileUtils.getFileLastModified(file), "HH:mm"), FileUtils.getSize(file), false));
                }
            }
            recentlyAdapter.setList(fileBeanList);
            // Registering ivClose makes a tap on it a child click; both listener kinds go to this
            // fragment, and onItemClickCallback tells them apart by view id.
            recentlyAdapter.addChildClickViewIds(R.id.ivClose);
            recentlyAdapter.setOnItemClickListener(this);
            recentlyAdapter.setOnItemChildClickListener(this);
        }
    }

    @Override
    public void initView() {
        fileBeanList = new ArrayList<>();
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        recentlyAdapter = new RecentlyAdapter();
        mCurrent = 0;
        mDataBinding.rvPhoto.setAdapter(recentlyAdapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The dialog is shown before mCurrent is set, which is harmless because deletion only
        // happens later, on the confirm tap.
        if (view.getId() == R.id.ivClose) {
            showDeleteFile();
            mCurrent = position;
        } else {
            // The choice depends only on a case-sensitive ".mp4" suffix, so "clip.MP4" opens in
            // PhotoActivity.
            if (recentlyAdapter.getItem(position).getName().endsWith(".mp4")) {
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
     * The modify flag is static on RecentlyAdapter, and notifyDataSetChanged redraws every item so
     * all of them pick it up.
     */
    public void photoManage(boolean isModify) {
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
                // fileBeanList is the list given to the adapter, so the adapter position stored in
                // mCurrent indexes the same file.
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
        // Reloading rebuilds the list and switches to the empty placeholder if the last file was
        // removed.
        initData();
    }

    private void showDeleteFile() {
        // A new dialog is built on each request; the cancel and confirm clicks come back to this
        // fragment's onClick.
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
        // The width is 80 percent of the screen, truncated: on a 1080-pixel-wide display the
        // dialog is 864 pixels wide.
        params.width = (int) (metrics.widthPixels * 0.8);
        dialogWindow.setAttributes(params);
        mDialogDelete.show();
    }
}
