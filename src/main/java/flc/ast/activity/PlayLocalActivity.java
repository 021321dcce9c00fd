/*
 * Lists the device's local videos and plays the one tapped, adding each play to the stored history
 * first. Loading waits for the media permission: initData asks for it, LocalPlayPermissionCallback
 * comes back through onPermissionGranted, and getData starts PlayLocalLoadCallback. That callback
 * reaches the list through getAlbumAdapter. The history is a single list of RecordEntity kept by
 * SPUtil, and the other play screens append to it as well.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.picselect.entity.SelectMediaEntity;

import bean.RecordEntity;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityPlayLocalBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class PlayLocalActivity extends BaseAc<ActivityPlayLocalBinding> {

    private AlbumAdapter albumAdapter;

    /**
     * The MediaStore scan runs in the background; its single result replaces the adapter's whole
     * list, or shows titleView when there is no video.
     */
    private void getData() {
        RxUtil.create(new PlayLocalLoadCallback(this));
    }

    /**
     * Nothing is scanned until this request is granted; the description string is shown along with
     * the request.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.album_desc))
            .callback(new LocalPlayPermissionCallback(this))
            .request();
    }

    /** LocalPlayPermissionCallback's way back in once access is granted. */
    static void onPermissionGranted(PlayLocalActivity activity) {
        activity.getData();
    }

    /** PlayLocalLoadCallback's way to the list. */
    static AlbumAdapter getAlbumAdapter(PlayLocalActivity activity) {
        return activity.albumAdapter;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new FinishClickListener(this,0));
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        albumAdapter = new AlbumAdapter();
        mDataBinding.recycleView.setAdapter(albumAdapter);
        // Item taps go through this activity and arrive in onItemClickCallback.
        albumAdapter.setOnItemClickListener(this);
    }

    /**
     * Builds one type-2 history entry from the tapped media and appends it to the stored list.
     * Each call reads the whole list, adds to it and writes it back. The entry holds the name, the
     * duration as mm:ss, the size scaled to a readable unit with one decimal, today's date as
     * yyyy/MM/dd and the path.
     */
    private void saveRecord(SelectMediaEntity mediaEntity) {
        List<RecordEntity> list = new ArrayList<>();
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(System.currentTimeMillis());
        String today = format.format(date);
        list.add(new RecordEntity(mediaEntity.getMediaName(), 2, TimeUtil.getMmss(mediaEntity.getDuration()), ConvertUtils.byte2FitMemorySize(mediaEntity.getSize(), 1), today, mediaEntity.getPath()));
        List<RecordEntity> recordEntityList = SPUtil.getObject(mContext, new TypeToken<List<RecordEntity>>() {
        }.getType());
        // A missing or empty stored list is replaced by a one-entry list. Otherwise the entry goes
        // at the end, so the oldest plays come first. Duplicates are not checked, so playing the
        // same video twice stores two entries.
        if (recordEntityList != null && recordEntityList.size() > 0) {
            recordEntityList.addAll(list);
            SPUtil.putObject(mContext, recordEntityList, new TypeToken<List<RecordEntity>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, list, new TypeToken<List<RecordEntity>>() {
            }.getType());
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The record is saved before the player opens. The path reaches PlayActivity only through
        // its static videoPlayUrl field, which has to be set before startActivity.
        saveRecord(albumAdapter.getItem(position));
        PlayActivity.videoPlayUrl= albumAdapter.getItem(position).getPath();
        startActivity(PlayActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_local;
    }
}
