/*
 * Binds each MusicBean's image and name into item_video_music and marks the row at the stored
 * position as selected. setDefSelect only stores the position; rows pick it up the next time they
 * are bound.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.data.bean.MusicBean;

import uurgt.shipin.bofang.R;

/**
 * The bundled tracks of the music screen; the row at the default selection is marked.
 */
public class VideoMusicAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {
    /**
     * -1 matches no position, so no row is selected until setDefSelect is called.
     */
    private int mDefSelect = -1;

    public VideoMusicAdapter() {
        super(R.layout.item_video_music);
    }

    public void setDefSelect(int position) {
        mDefSelect = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MusicBean item) {
        holder.setImageResource(R.id.ivMusicImage, item.getImageRes());
        holder.setText(R.id.tvMusicName, item.getName());
        holder.itemView.setSelected(getItemPosition(item) == mDefSelect);
    }
}
