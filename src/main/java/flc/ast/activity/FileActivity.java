/*
 * Lists the files of one folder under the app's internal files directory and lets the user open,
 * add, delete or move them. initData reads the folder named by the static fileFolderName into
 * fileBeans and hands that list to a FileAdapter. Ticking a row switches the screen into a
 * selection mode with extra top and bottom bars, and select-all, delete and move all act on the
 * selected flags in fileBeans. Moving takes two steps: tvFileRemove stores the selected paths in
 * mMovePathLists, and a later folder tap in the move dialog moves those paths.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.IconItemBean;
import flc.ast.bean.MediaFileBean;

import flc.ast.BaseAc;
import flc.ast.adapter.FileAdapter;
import flc.ast.adapter.MoveAdapter;
import flc.ast.databinding.ActivityFileBinding;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.basic.common.util.FilePathUtil;

import stark.common.basic.utils.SPUtil;

import uurgt.shipin.bofang.R;

public class FileActivity extends BaseAc<ActivityFileBinding> {

    /**
     * Backing data for fileAdapter; the selected flag on each entry is what select-all, delete and
     * move read to decide which files they act on.
     */
    public List<MediaFileBean> fileBeans;
    public List<MediaFileBean> filePhotoList;
    public List<MediaFileBean> fileVideoList;
    /**
     * Static and never assigned in this class, so their values come from outside. fileFolderName
     * is appended to the internal files path, and fileTitle is both the header text and the name
     * matched against folder entries in the move dialog.
     */
    public static String fileFolderName;
    public static String fileTitle;
    public static boolean isMyPhoto;
    public static boolean isMyVideo;
    /**
     * Request codes for the two chooser launches; onActivityResult does not check them, so a
     * RESULT_OK from either one reloads the list.
     */
    public int ENTER_PHOTO_CODE = 200;
    public int ENTER_VIDEO_CODE = 300;
    /**
     * Tracks whether every row is selected; it decides which way the select-all button toggles,
     * and hasSelectAll recomputes it after single-row taps.
     */
    public boolean isSelectAll;
    public Dialog mDialogAddChoose;
    public Dialog mDialogDelete;
    public Dialog mDialogMove;
    public List<IconItemBean> editListBeans;
    /**
     * Paths captured when the move button is pressed and read later when a folder is tapped in the
     * move dialog; a new list replaces it on each press.
     */
    public List<String> mMovePathLists;
    public FileAdapter fileAdapter;

    @Override

    public int onCreate() {
        return R.layout.activity_file;
    }

    @Override
    public void initView() {

        getStartEvent1(mDataBinding.container);
        fileBeans = new ArrayList<>();
        editListBeans = new ArrayList<>();
        filePhotoList = new ArrayList<>();
        fileVideoList = new ArrayList<>();
        isSelectAll = false;
        mDataBinding.icFileTop.tvTitle.setText(fileTitle);
        mDataBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new FileAdapter();
        mDataBinding.rvFile.setAdapter(fileAdapter);
        // Only these two child view ids are dispatched as child clicks; onItemClickCallback tells
        // them apart by view id to open a file or toggle its selection.
        fileAdapter.addChildClickViewIds(R.id.llFile, R.id.ivFileSelect);
        fileAdapter.setOnItemClickListener(this);
        fileAdapter.setOnItemChildClickListener(this);
        mDataBinding.icFileTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // These listeners are all this activity; their ids are handled in the switch in
        // onClickCallback, where the header confirm button opens the add dialog.
        mDataBinding.icFileTop.ivConfirm.setOnClickListener(this);
        mDataBinding.tvFileCancel.setOnClickListener(this);
        mDataBinding.tvFileSelectAll.setOnClickListener(this);
        mDataBinding.tvFileDelete.setOnClickListener(this);
        mDataBinding.tvFileRemove.setOnClickListener(this);
        mDataBinding.tvFileSelectAll.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Cleared first so a reload after adding files does not duplicate rows; if the folder does
        // not exist, the list stays empty and neither the adapter nor the empty-state views are
        // touched.
        fileBeans.clear();
        if (FileUtils.isFileExists(PathUtils.getInternalAppFilesPath() + fileFolderName)) {
            List<File> list = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + fileFolderName);
            if (list.size() == 0) {
                mDataBinding.rlNotData.setVisibility(View.VISIBLE);
                mDataBinding.rvFile.setVisibility(View.GONE);
            } else {
                mDataBinding.rlNotData.setVisibility(View.GONE);
                mDataBinding.rvFile.setVisibility(View.VISIBLE);
                for (File file : list) {
                    // Each file becomes an unselected entry holding its name, its path, its
                    // last-modified time formatted to the minute, and its size as text.
                    fileBeans.add(new MediaFileBean(file.getName(), file.getPath(),
                            TimeUtils.millis2String(FileUtils.getFileLastModified(file), "yyyy-MM-dd HH:mm"), FileUtils.getSize(file),false));
                }
            }
            fileAdapter.setList(fileBeans);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful return from the chooser reloads the folder; both chooser launches start
        // from buttons in the add dialog, so mDialogAddChoose already exists when this runs.
        if (resultCode == RESULT_OK) {
            initData();
            mDialogAddChoose.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvVideoInput:
                // The chooser opens whether or not storage permission is granted, and the two
                // callbacks differ only in the hasPermission flag. The folder name is handed over
                // through static fields set before launch, because the Intent carries no extras.
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        ChooseVideoActivity.hasPermission = true;
                        ChooseVideoActivity.fileFolderName = fileFolderName;
                        ChooseVideoActivity.selectVideoType = 5;
                        startActivityForResult(new Intent(mContext, ChooseVideoActivity.class), ENTER_VIDEO_CODE);
                    }

                    @Override
                    public void onDenied() {
                        ChooseVideoActivity.hasPermission = false;
                        ChooseVideoActivity.fileFolderName = fileFolderName;
                        ChooseVideoActivity.selectVideoType = 5;
                        startActivityForResult(new Intent(mContext, ChooseVideoActivity.class), ENTER_VIDEO_CODE);

                    }
                }).request();
                break;
            // Same as the video branch apart from the selectVideoType value and the request code.
            case R.id.tvPhotoInput:
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        ChooseVideoActivity.hasPermission = true;
                        ChooseVideoActivity.fileFolderName = fileFolderName;
                        ChooseVideoActivity.selectVideoType = 6;
                        startActivityForResult(new Intent(mContext, ChooseVideoActivity.class), ENTER_PHOTO_CODE);
                    }

                    @Override
                    public void onDenied() {
                        ChooseVideoActivity.hasPermission = false;
                        ChooseVideoActivity.fileFolderName = fileFolderName;
                        ChooseVideoActivity.selectVideoType = 6;
                        startActivityForResult(new Intent(mContext, ChooseVideoActivity.class), ENTER_PHOTO_CODE);
                    }
                }).request();
                break;
            case R.id.tvDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.tvMoveCancel:
                mDialogMove.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                // Deletion runs before the dialog closes, using the selected flags as they stand
                // at that moment.
                deleteFile();
                mDialogDelete.dismiss();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivConfirm:
                showAddDialog();
                break;
            case R.id.tvFileDelete:
                showDeleteFile();
                break;
            case R.id.tvFileSelectAll:
                // Toggles every row at once; the label always names the reverse action that the
                // next tap will perform.
                if (!isSelectAll) {
                    isSelectAll = true;
                    mDataBinding.tvFileSelectAll.setText("取消全选");
                    for (MediaFileBean fileBean : fileBeans) {
                        fileBean.setSelected(true);
                    }
                } else {
                    isSelectAll = false;
                    mDataBinding.tvFileSelectAll.setText("全选");
                    for (MediaFileBean fileBean : fileBeans) {
                        fileBean.setSelected(false);
                    }
                }
                fileAdapter.notifyDataSetChanged();
                break;
            case R.id.tvFileCancel:
                // Leaves selection mode: the normal title bar returns, the selection bars hide,
                // and every flag is cleared so the next checkbox tap starts a fresh selection.
                mDataBinding.rlFileTitle.setVisibility(View.VISIBLE);
                mDataBinding.rlFileTop.setVisibility(View.GONE);
                mDataBinding.llFileBottom.setVisibility(View.GONE);
                isSelectAll = false;
                mDataBinding.tvFileSelectAll.setText("全选");
                initSelector();
                break;
            case R.id.tvFileRemove:
                // A new list each time so that paths from an earlier, cancelled move are not
                // carried over. The dialog opens only when at least one row is selected; otherwise
                // a toast asks for a selection.
                mMovePathLists = new ArrayList<>();
                boolean isPathShow = false;
                for (MediaFileBean fileBean : fileBeans) {
                    if (fileBean.isSelected()) {
                        isPathShow = true;
                        break;
                    }
                }
                if (isPathShow) {
                    for (int i = 0; i < fileBeans.size(); i++) {
                        if (fileBeans.get(i).isSelected()) {
                            mMovePathLists.add(fileBeans.get(i).getPath());
                        }
                    }
                    showMoveDialog();
                } else {
                    Toast.makeText(mContext, "请先选择要移动的图片或视频", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new bottom sheet on each call, listing the folders the selection can go to; taps on
     * a folder row come back through onItemClickCallback as a MoveAdapter click.
     */
    private void showMoveDialog() {
        mDialogMove = new Dialog(mContext, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_move, null);
        TextView tvMoveCancel = view.findViewById(R.id.tvMoveCancel);
        RecyclerView rvMore = view.findViewById(R.id.rvMore);
        tvMoveCancel.setOnClickListener(this);
        Type folderType = new TypeToken<List<IconItemBean>>() {
        }.getType();
        // Reads the stored folder list with the list type; a null result means nothing has been
        // stored yet, so the bundled default is used.
        List<IconItemBean> folderBeans = SPUtil.getObject(mContext, folderType);
        if (folderBeans == null) {
            // Nothing stored: the folders that the app ships, the album's own among them
            folderBeans = new Gson().fromJson(getString(R.string.album_folders), folderType);
        }
        // Leave out the current folder and the "new folder" entry as move targets
        for (int i = 0; i < folderBeans.size(); i++) {
            if (fileTitle.equals(folderBeans.get(i).getName())) {
                folderBeans.remove(i);
            }
        }
        for (int i = 0; i < folderBeans.size(); i++) {
            if (folderBeans.get(i).getName().equals("新建文件夹")){
                folderBeans.remove(i);
            }
        }
        // editListBeans is reused across dialogs, so it is cleared before the filtered folders are
        // copied in and handed to the adapter.
        editListBeans.clear();
        editListBeans.addAll(folderBeans);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        MoveAdapter moveAdapter = new MoveAdapter();
        rvMore.setAdapter(moveAdapter);
        moveAdapter.setNewInstance(editListBeans);
        moveAdapter.setOnItemClickListener(this);
        mDialogMove.setContentView(view);
        Window dialogWindow = mDialogMove.getWindow();
        // Anchored to the bottom of the screen and stretched to the full display width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(layoutParams);
        mDialogMove.show();
    }

    private void showDeleteFile() {
        mDialogDelete = new Dialog(mContext, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_file, null);
        TextView tvDeleteCancel = view.findViewById(R.id.tvDeleteCancel);
        TextView tvDeleteConfirm = view.findViewById(R.id.tvDeleteConfirm);
        tvDeleteCancel.setOnClickListener(this);
        tvDeleteConfirm.setOnClickListener(this);
        mDialogDelete.setContentView(view);
        Window dialogWindow = mDialogDelete.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Centred at 80 percent of the screen width; for example, a 1080 px wide screen gives 864
        // px.
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        mDialogDelete.show();
    }

    /**
     * Opens the top-anchored choice between adding photos or videos. Its buttons are handled in
     * onClick, and the dialog is dismissed when a chooser returns RESULT_OK.
     */
    private void showAddDialog() {
        mDialogAddChoose = new Dialog(mContext, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_choose, null);
        TextView tvPhoto = view.findViewById(R.id.tvPhotoInput);
        TextView tvVideo = view.findViewById(R.id.tvVideoInput);
        tvPhoto.setOnClickListener(this);
        tvVideo.setOnClickListener(this);
        mDialogAddChoose.setContentView(view);
        Window dialogWindow = mDialogAddChoose.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(layoutParams);
        mDialogAddChoose.show();
    }

    /**
     * Deletes the selected files from disk and from fileBeans, then refreshes the list; with
     * nothing selected it only shows a toast.
     */
    private void deleteFile() {
        boolean isSelectShow = false;
        for (MediaFileBean fileBean : fileBeans) {
            if (fileBean.isSelected()) {
                isSelectShow = true;
                break;
            }
        }
        if (isSelectShow) {
            for (int i = 0; i < fileBeans.size(); i++) {
                if (fileBeans.get(i).isSelected()) {
                    FileUtils.delete(fileBeans.get(i).getPath());
                    fileBeans.remove(i);
                    // Steps back after a removal so the entry that shifted into this index is
                    // checked too. For example, with rows 0 and 1 selected, removing row 0 moves
                    // the old row 1 to index 0, and i returns to 0 on the next pass.
                    i--;
                }
            }
            fileAdapter.setList(fileBeans);
            fileAdapter.notifyDataSetChanged();
            // An emptied folder shows the empty state and leaves selection mode, since no rows
            // remain to act on.
            if (fileBeans.size() == 0) {
                mDataBinding.rlNotData.setVisibility(View.VISIBLE);
                mDataBinding.rvFile.setVisibility(View.GONE);
                mDataBinding.rlFileTitle.setVisibility(View.VISIBLE);
                mDataBinding.rlFileTop.setVisibility(View.GONE);
                mDataBinding.llFileBottom.setVisibility(View.GONE);
            }
            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "请先选择要删除的图片或视频", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps on rows in the file list and on folders in the move dialog share this callback,
        // told apart by the adapter's type.
        if (adapter instanceof FileAdapter) {
            switch (view.getId()) {
                case R.id.ivFileSelect:
                    boolean isShow = false;
                    for (MediaFileBean fileBean : fileBeans) {
                        if (fileBean.isSelected()) {
                            isShow = true;
                            break;
                        }
                    }

                    // A checkbox tap while nothing is selected switches into selection mode; later
                    // taps leave the bars as they are.
                    if (!isShow) {
                        mDataBinding.rlFileTitle.setVisibility(View.GONE);
                        mDataBinding.rlFileTop.setVisibility(View.VISIBLE);
                        mDataBinding.llFileBottom.setVisibility(View.VISIBLE);
                    }
                    // The toggle comes after the check above, so that check sees the selection
                    // state from before this tap.
                    fileAdapter.getItem(position).setSelected(!fileAdapter.getItem(position).isSelected());
                    fileAdapter.notifyDataSetChanged();
                    // Recomputes the select-all label; for example, selecting the last unselected
                    // row switches it to the cancel wording.
                    hasSelectAll();
                    break;
                case R.id.llFile:
                    // The suffix test is case-sensitive: "clip.mp4" opens the video player, while
                    // any other name, "clip.MP4" included, opens the photo viewer.
                    if (fileAdapter.getItem(position).getName().endsWith(".mp4")) {
                        // Both viewers take their input through static fields set just before
                        // startActivity.
                        VideoDetailActivity.videoPlayTitle = fileAdapter.getItem(position).getName();
                        VideoDetailActivity.videoPreviewUrl = fileAdapter.getItem(position).getPath();
                        startActivity(VideoDetailActivity.class);
                    } else {
                        PhotoActivity.photoUrl = fileAdapter.getItem(position).getPath();
                        startActivity(PhotoActivity.class);
                    }
                    break;
            }
        } else if (adapter instanceof MoveAdapter) {
            MoveAdapter moveAdapter = (MoveAdapter) adapter;
            List<String> moved = new ArrayList<>();
            for (int i = 0; i < mMovePathLists.size(); i++) {
                // Each target is a new path inside the tapped folder, keeping .mp4 for videos and
                // using .png for everything else; only paths whose move returns true are recorded.
                String targetPath = mMovePathLists.get(i).endsWith(".mp4") ? FilePathUtil.createFilePath(moveAdapter.getItem(position).getPath(), ".mp4")
                        : FilePathUtil.createFilePath(moveAdapter.getItem(position).getPath(), ".png");
                if (FileUtils.move(mMovePathLists.get(i), targetPath)) moved.add(mMovePathLists.get(i));
            }
            // Only a file that reached the folder leaves the album; one whose move failed stays.
            for (int i = 0; i < fileBeans.size(); i++) {
                for (int ii = 0; ii < moved.size(); ii++) {
                    if (fileBeans.get(i).getPath().equals(moved.get(ii))) {
                        FileUtils.delete(fileBeans.get(i).getPath());
                        fileBeans.remove(i);
                        i--;
                        break;
                    }
                }
            }
            // Same empty-folder handling as in deleteFile.
            fileAdapter.setList(fileBeans);
            if (fileBeans.size() == 0) {
                mDataBinding.rlNotData.setVisibility(View.VISIBLE);
                mDataBinding.rvFile.setVisibility(View.GONE);
                mDataBinding.rlFileTitle.setVisibility(View.VISIBLE);
                mDataBinding.rlFileTop.setVisibility(View.GONE);
                mDataBinding.llFileBottom.setVisibility(View.GONE);
            }
            Toast.makeText(mContext, "移动成功", Toast.LENGTH_SHORT).show();
            mDialogMove.dismiss();
        }
    }

    /**
     * Clears every selected flag and repaints the list; the caller resets the header label and
     * isSelectAll separately.
     */
    private void initSelector() {
        for (MediaFileBean fileBean : fileBeans) {
            fileBean.setSelected(false);
        }
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * Sets isSelectAll and the label from the adapter's rows, and one unselected row is enough for
     * the plain select-all label; for example, 2 of 3 rows selected gives that label. With no rows
     * at all, the loop finds none unselected, so the label shows the cancel wording.
     */
    private void hasSelectAll() {
        boolean isShow = false;
        for (MediaFileBean fileBean : fileAdapter.getData()) {
            if (!fileBean.isSelected()) {
                isShow = true;
                break;
            }
        }
        if (isShow) {
            isSelectAll = false;
            mDataBinding.tvFileSelectAll.setText("全选");
        } else {
            isSelectAll = true;
            mDataBinding.tvFileSelectAll.setText("取消全选");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The move dialog exists only after the move button has been used, hence the null check.
        // Dismissing it here keeps its window from outliving the activity if the activity is
        // destroyed while the dialog is open.
        if (mDialogMove != null) {
            mDialogMove.dismiss();
        }
    }
}
