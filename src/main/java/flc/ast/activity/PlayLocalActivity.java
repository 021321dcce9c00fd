package flc.ast.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.picselect.entity.SelectMediaEntity;

import bean.RecordEntity;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityPlayLocalBinding;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

/**
 * Lists the device's videos from MediaStore. Tapping one adds it to the play history and opens it
 * in PlayActivity.
 */
public class PlayLocalActivity extends BaseAc<ActivityPlayLocalBinding> {

    private AlbumAdapter albumAdapter;

    /**
     * The MediaStore scan runs in doBackground. Its single result reaches accept, which replaces
     * the adapter's whole list.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> liveList) {
                albumAdapter.setList(liveList);
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> liveList = new ArrayList<>();
                ContentResolver contentResolver = mContext.getContentResolver();
                // With no projection, selection or sort order, every column of every external
                // video row is read, in the provider's default order.
                Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, null);
                // A null cursor still emits an empty list, so the screen shows no items rather
                // than stale ones.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                        long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                        String mediaName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                        SelectMediaEntity liveBean = new SelectMediaEntity(path, duration, mediaName, size);
                        liveList.add(liveBean);
                    }
                    cursor.close();
                }
                // Exactly one emission, sent after the cursor is closed.
                emitter.onNext(liveList);
            }
        });
    }

    /**
     * Loading starts only when every requested permission is granted. Any denial leaves the list
     * empty and asks again on the next launch.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.album_desc))
            .callback(new StkPermissionHelper.SimpleCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                    if (allGranted) {
                        getData();
                    }
                }
            })
            .request();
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
        albumAdapter.setOnItemClickListener(this);
    }

    /**
     * Appends one type-2 entry, which PlayRecordActivity reopens in PlayActivity.
     */
    private void saveRecord(SelectMediaEntity mediaEntity) {
        List<RecordEntity> list = new ArrayList<>();
        // Day-level date text in the device's default locale.
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(System.currentTimeMillis());
        String format1 = format.format(date);
        list.add(new RecordEntity(mediaEntity.getMediaName(), 2, TimeUtil.getMmss(mediaEntity.getDuration()), com.blankj.utilcode.util.f_2.d(1,mediaEntity.getSize()), format1, mediaEntity.getPath()));
        // Read-modify-write of the whole stored list. The new entry goes last, so the list stays
        // oldest-first. A null or empty store is replaced by a one-item list.
        List<RecordEntity> recordEntityList = SPUtil.getObject(mContext, new TypeToken<List<RecordEntity>>() {
        }.getType());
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
        // The record is written before playback starts. The path reaches PlayActivity through its
        // static field, not the Intent.
        saveRecord(albumAdapter.getItem(position));
        PlayActivity.videoPlayUrl= albumAdapter.getItem(position).getPath();
        startActivity(PlayActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_local;
    }
}
