/*
 * Lists the editor engine's audio formats in a three-column grid, keeps one selected, and passes
 * the selected format to a registered listener when the start button is tapped. initView builds
 * the grid, preselects the first format and writes its label. Item clicks then move the selection
 * in both the adapter and mSelAudioFormat, which is the value handed to the listener.
 */
package com.valtaza.ve.audio;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.ve.R;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.databinding.FragmentVeExtractAudioOperationBinding;

import lib.common.util.tools.SizeUtil;
import lib.media.editor.EditorEngine;

import java.util.List;

import stark.common.basic.media.audio.AudioFormat;

public class ExtractAudioOperationFragment extends BaseOperationFragment<FragmentVeExtractAudioOperationBinding> {

    /**
     * Always matches the adapter's selected position, because both the preselection and each click
     * set the two together.
     */
    public AudioFormat mSelAudioFormat;
    public AudioFormatAdapter mFormatAdapter;
    public AudioFormatListener mListener;

    public interface AudioFormatListener {
        void onFormatSelected(AudioFormat audioFormat);
    }

    public void setListener(AudioFormatListener listener) {
        mListener = listener;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ve_extract_audio_operation;
    }

    /**
     * Drops the suffix's first character before formatting, so a suffix such as ".mp3" is shown as
     * "mp3".
     */
    private void updateSelFormatView(AudioFormat audioFormat) {
        mDataBinding.tvSelFormat.setText(
            getString(R.string.ve_extract_format, audioFormat.getSuffix().substring(1)));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
        mDataBinding.rvAudioFormat.setLayoutManager(glm);
        mDataBinding.rvAudioFormat.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int space = SizeUtil.dpToPx(10.0F);
                // Rows are found by integer division by 3, which must match the grid's span count.
                // With 7 items, positions 6/3 and (7-1)/3 are both 2, so the last row gets no
                // bottom gap, while position 4 (row 1) gets 10dp.
                int pos = parent.getChildAdapterPosition(view);
                int size = parent.getAdapter().getItemCount();
                //除最后一行外，每行底部留出间距
                outRect.set(0, 0, 0, (pos / 3 == (size - 1) / 3) ? 0 : space);
            }
        });

        mFormatAdapter = new AudioFormatAdapter();

        mFormatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mFormatAdapter.setSelPosition(position);
                mSelAudioFormat = mFormatAdapter.getItem(position);
                updateSelFormatView(mSelAudioFormat);
            }
        });


        // The list must hold at least one format, since the first entry becomes the default
        // selection and get(0) throws on an empty list.
        List<AudioFormat> audioFormatsList = EditorEngine.getInstance().getAudioFormats();

        mFormatAdapter.setNewInstance(audioFormatsList);
        mFormatAdapter.setSelPosition(0);
        mSelAudioFormat = audioFormatsList.get(0);
        updateSelFormatView(mSelAudioFormat);
        mDataBinding.rvAudioFormat.setAdapter(mFormatAdapter);

        // mListener is read at tap time, so setListener may be called before or after initView;
        // with no listener the tap does nothing.
        mDataBinding.tvStartExtract.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onFormatSelected(mSelAudioFormat);
            }
        });
    }
}
