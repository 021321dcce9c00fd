/*
 * Lists local audio after the audio permission is granted and casts the chosen track. Tapping a
 * row marks it as the only selected item, switches the overlay to the cast icon and remembers its
 * path. Tapping the overlay then stores a type-3 history entry and sends the file to the connected
 * receiver through the shared CastScreenManager SDK. No connection check is made here;
 * PlayProActivity checks it before opening this screen. Loading follows the same permission →
 * ProMusicPermissionCallback → loadMedia → ProMusicLoadCallback chain.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import bean.RecordEntity;
import cast.CastScreenManager;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicAdapter;
import flc.ast.databinding.ActivityProMusicBinding;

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

public class ProMusicActivity extends BaseAc<ActivityProMusicBinding> {

    private MusicAdapter musicAdapter;
    private CastScreenManager mCastScreenManager;
    /**
     * Index of the highlighted row, starting at 0. For example, tapping row 3 then row 5 clears
     * row 3 and highlights row 5.
     */
    private int oldPosition = 0;
    /**
     * Stays empty until a row is tapped, so the overlay does nothing before the first selection.
     */
    private String selPath = "";

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new FinishClickListener(this, 6));
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.overlayImageView.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.recycleView.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.overlayImageView:
                if (TextUtils.isEmpty(selPath)){
                    return;
                }
                saveRecord(selPath);
                proMusic(selPath);
                break;
        }
    }

    private void proMusic(String url) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(101);
        Uri uri = Uri.parse(url);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(url);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(lelinkPlayerInfo);
    }

    private void saveRecord(String url) {
        List<RecordEntity> list = new ArrayList<>();
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(System.currentTimeMillis());
        String today = format.format(date);
        // The name and size come from FileUtils on the path. The duration is read from the file
        // again rather than taken from the list item.
        list.add(new RecordEntity(FileUtils.getFileName(url), 3, TimeUtil.getMmss(MediaUtil.getDuration(url)),
            FileUtils.getSize(url), today, url));
        List<RecordEntity> recordEntityList = SPUtil.getObject(mContext, new TypeToken<List<RecordEntity>>() {
        }.getType());
        // Appends to the stored history the same way as the video screens, or starts a new
        // one-entry list when none exists.
        if (recordEntityList != null && recordEntityList.size() > 0) {
            recordEntityList.addAll(list);
            SPUtil.putObject(mContext, recordEntityList, new TypeToken<List<RecordEntity>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, list, new TypeToken<List<RecordEntity>>() {
            }.getType());
        }
    }

    /**
     * Static access to the private adapter and loader for the callback classes of this package.
     */
    public static MusicAdapter getMusicAdapter(ProMusicActivity activity) {
        return activity.musicAdapter;
    }

    public static void loadMedia(ProMusicActivity activity) {
        activity.getData();
    }

    private void getData() {
        RxUtil.create(new ProMusicLoadCallback(this));
    }

    private void getPermission() {
        // Same pattern as the video list: loading happens only once the permission is granted.
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
            .reqPermissionDesc(getString(R.string.music_desc))
            .callback(new ProMusicPermissionCallback(this))
            .request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The previous row is cleared before the new one is marked, which keeps at most one row
        // selected. Both rows are refreshed individually rather than redrawing the whole list.
        musicAdapter.getItem(oldPosition).setSelected(false);
        musicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        musicAdapter.getItem(position).setSelected(true);
        musicAdapter.notifyItemChanged(position);
        mDataBinding.overlayImageView.setImageResource(R.drawable.ic_cast);
        selPath = musicAdapter.getItem(position).getPath();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pro_music;
    }
}
