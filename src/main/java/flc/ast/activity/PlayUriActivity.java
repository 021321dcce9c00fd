/*
 * Plays a video from an address the user types in. A non-empty address is recorded in the shared
 * history as a type-2 entry, then passed to PlayActivity through its static videoPlayUrl field.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import bean.RecordEntity;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayUriBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class PlayUriActivity extends BaseAc<ActivityPlayUriBinding> {
    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new FinishClickListener(this,3));
        mDataBinding.titleView.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.buttonApplySearch:
                String url = mDataBinding.urlEdit.getText().toString();
                // Empty input only shows the hint; nothing is stored and no player opens.
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort(R.string.input_play_url_hint);
                } else {
                    saveRecord(url);
                    PlayActivity.videoPlayUrl = url;
                    startActivity(PlayActivity.class);
                }
                break;
        }
    }

    /**
     * Appends a type-2 history entry for the typed address. Its name is the url_play string
     * followed by the current time to the second. The duration is left empty and the size shows "-
     * -", since neither is known for an address. Append and first-entry handling match the other
     * screens.
     */
    private void saveRecord(String url) {
        List<RecordEntity> list = new ArrayList<>();
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(System.currentTimeMillis());
        String today = format.format(date);
        String urlName = getString(R.string.url_play) + TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        list.add(new RecordEntity(urlName, 2, "",
            "- -", today, url));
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
    public int onCreate() {
        return R.layout.activity_play_uri;
    }
}
