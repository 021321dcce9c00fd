/*
 * Lists videos in a three-column grid once storage permission is granted. The user picks one, and
 * the cast button saves a history record and casts the picked file. ProVideoPermissionCallback and
 * ProVideoLoadCallback do the permission and loading work, and they reach this screen through the
 * static getVideoAdapter and triggerGetData. selPath links the two steps: a tap sets it, and the
 * cast button reads it. The history is one list of RecordEntity read and written through SPUtil
 * with its generic type.
 */
package flc.ast.activity;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import bean.RecordEntity;
import cast.CastScreenManager;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivityProVideoBinding;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class ProVideoActivity extends BaseAc<ActivityProVideoBinding> {

    private int oldPosition = 0;
    private SelVideoAdapter videoAdapter;
    /**
     * Path of the picked video. Empty means nothing is picked yet.
     */
    private String selPath;
    
    /**
     * 投屏
     */
    private CastScreenManager mCastScreenManager;

    public ProVideoActivity() {
        this.selPath = "";
    }

    // 供外部回调类访问
    public static SelVideoAdapter getVideoAdapter(ProVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void triggerGetData(ProVideoActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pro_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 8));
        mDataBinding.ivPro.setOnClickListener(this);

        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.recycleView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);

        /**
         * 初始化投屏服务
         */
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void initData() {
        // initData only asks for permission and does not load anything itself.
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .reqPermissionDesc(getString(R.string.video_desc))
            .callback(new ProVideoPermissionCallback(this)).request();
    }

    /**
     * Outside this class this is reachable only through triggerGetData.
     */
    private void getData() {
        RxUtil.create(new ProVideoLoadCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Same mark swap as a single-choice list: clear the previous item, then mark the tapped
        // one and remember its index.
        videoAdapter.getItem(oldPosition).setChecked(false);
        videoAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        videoAdapter.getItem(position).setChecked(true);
        videoAdapter.notifyItemChanged(position);
        selPath = videoAdapter.getItem(position).getPath();

        mDataBinding.ivPro.setImageResource(R.drawable.ic_cast);
        // The count is fixed at "1/1" because only one video is picked at a time.
        mDataBinding.tvCount.setText("1/1");
        Glide.with(this).load(selPath).into(mDataBinding.ivVideo);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPro) {
            // Nothing picked yet: no record is saved and nothing is cast.
            if (TextUtils.isEmpty(selPath)) {
                return;
            }
            // The record is written before casting is started, so the history holds every cast
            // request. Casting the same video twice adds two records.
            saveRecord(selPath);

            /**
             * 投屏
             */
            proVideo(selPath);
        }
    }

    /**
     * 保存历史记录
     */
    private void saveRecord(String path) {
        List<RecordEntity> recordEntityList = new ArrayList<>();
        // Date only, to the day, as a four-digit year, month and day joined by slashes.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String date = dateFormat.format(new Date(System.currentTimeMillis()));
        // The name comes from the file name, and the duration is formatted by TimeUtil.getMmss.
        // The file size and date follow, and the full path is kept last.
        RecordEntity recordEntity = new RecordEntity(FileUtils.getFileName(path), 2, TimeUtil.getMmss(MediaUtil.getDuration(path)), FileUtils.getSize(path), date, path);
        recordEntityList.add(recordEntity);
        Type listType = new TypeToken<List<RecordEntity>>() {}.getType();
        List listObject = SPUtil.getObject(mContext, listType);
        // A non-empty stored list gets the new record appended at its end and the whole list
        // written back. A null or empty one is replaced by the one-item list.
        if (listObject != null && listObject.size() > 0) {
            listObject.addAll(recordEntityList);
            SPUtil.putObject(mContext, listObject, listType);
        } else {
            SPUtil.putObject(mContext, recordEntityList, listType);
        }
    }

    /**
     * 开启投屏
     */
    private void proVideo(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(102);
        Uri uri = Uri.parse(path);
        // Content-scheme URIs go in as a Uri, and every other path as a local file path.
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(info);
    }
}
