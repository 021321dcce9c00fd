/*
 * Shows the play history that the other screens append through SPUtil, and opens an entry
 * according to its type. Type 1 opens the image preview, type 2 the video player, and type 3 an
 * external audio viewer. titleView opens a confirm dialog, and confirming writes an empty list
 * back and reloads. getData shows either the list and the clear control, or the empty-state
 * layout.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import bean.RecordEntity;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityPlayRecordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

public class PlayRecordActivity extends BaseAc<ActivityPlayRecordBinding> {

    private RecordAdapter recordAdapter;
    /**
     * Built once in initView and reused for every clear request.
     */
    private Dialog myDeleteDialog;

    /**
     * Holds the stored entries in the loaded order. It is cleared on each reload so entries are
     * never doubled.
     */
    private List<RecordEntity> listShow = new ArrayList<>();


    /**
     * The dialog cannot be cancelled, so only its two buttons close it; both go to
     * onClickCallback. Its width follows the screen, for example 1080 px wide gives 972 px.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext,R.style.MyDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_warning,null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(false);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.9); // 宽度设置为屏幕的0.9
        window.setAttributes(p);
        TextView textConfirm =inflate.findViewById(R.id.textConfirm);
        TextView textCancel =inflate.findViewById(R.id.textCancel);
        textConfirm.setOnClickListener(this);
        textCancel.setOnClickListener(this);
    }

    private void getData() {
        listShow.clear();
        List<RecordEntity> recordEntityList = SPUtil.getObject(mContext, new TypeToken<List<RecordEntity>>() {
        }.getType());
        // titleView is hidden when the history is empty, so the clear dialog is offered only when
        // there is something to clear.
        if (recordEntityList != null && recordEntityList.size() > 0) {
            listShow.addAll(recordEntityList);
            recordAdapter.setList(listShow);
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.linearLayout.setVisibility(View.GONE);
            mDataBinding.titleView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.linearLayout.setVisibility(View.VISIBLE);
            mDataBinding.titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new FinishClickListener(this,2));
        mDataBinding.titleView.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new RecordAdapter();
        mDataBinding.recycleView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        deleteDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.textConfirm:
                myDeleteDialog.dismiss();
                // An empty list is written rather than removing the key. The getData that follows
                // then finds it empty and shows the empty state.
                listShow.clear();
                SPUtil.putObject(mContext, listShow, new TypeToken<List<RecordEntity>>() {
                }.getType());
                getData();
                break;
            case R.id.textCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.titleView:
                myDeleteDialog.show();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String url = recordAdapter.getItem(position).path;
        int type = recordAdapter.getItem(position).type;
        // Any type other than 1, 2 or 3 does nothing on tap.
        switch (type) {
            case 1:
                PreviewImgActivity.imgPath = url;
                startActivity(PreviewImgActivity.class);
                break;
            case 2:
                PlayActivity.videoPlayUrl = url;
                startActivity(PlayActivity.class);
                break;
            case 3:
                Uri uri = UriUtil.path2Uri(mContext, url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setDataAndType(uri, "audio/*");
                startActivity(intent);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_record;
    }
}
