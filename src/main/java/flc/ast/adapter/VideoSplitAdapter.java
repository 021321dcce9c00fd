/*
 * Adapter for a strip of video clips with a trailing "add" cell. The cell count is the list size
 * plus one, or 1 for a null or empty list, and the last position is always the add cell. Clip
 * cells load a thumbnail from the path, show a change icon and, when isDelete is set, a delete
 * icon. Every click is passed to the ViewClickListener with a type code, the view, the bound
 * position and the current list.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import flc.ast.bean.VideoItemBean;

import java.util.List;

import stark.common.basic.view.RoundImageView;

import uurgt.shipin.bofang.R;

public class VideoSplitAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public List<VideoItemBean> mVideoItemBeans;

    /**
     * TYPE_ADD and TYPE_OTHER serve both as view types and as click types; TYPE_DELETE appears
     * only as a click type.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_OTHER = 2;
    public static final int TYPE_DELETE = 3;

    public VideoSplitAdapter(Context context, List<VideoItemBean> items) {
        this.mContext = context;
        this.mVideoItemBeans = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 3 clips give 4 cells, positions 0 to 2 are TYPE_OTHER and position 3 is
        // TYPE_ADD; an empty or null list gives one cell, position 0, of TYPE_ADD.
        if (mVideoItemBeans == null || mVideoItemBeans.size() == 0 || position == getItemCount() - 1) {
            return TYPE_ADD;
        } else {
            return TYPE_OTHER;
        }
    }

    public int mSelPosition = RecyclerView.NO_POSITION;

    /**
     * 清除选择
     */
    public void clearSelPosition() {
        // Resets the selection to NO_POSITION and rebinds every cell.
        mSelPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mVideoItemBeans == null || mVideoItemBeans.size() == 0) {
            return 1;
        }
        return mVideoItemBeans.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; binding hides or shows its parts per type.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_merge, parent, false);
        return new VideoSplitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoSplitViewHolder videoSplitViewHolder = (VideoSplitViewHolder) holder;
        if (getItemViewType(position) == TYPE_ADD) {
            // In the add cell only the image view gets a click handler; the change icon is hidden.
            videoSplitViewHolder.addView.setImageResource(R.drawable.aatianjia);
            videoSplitViewHolder.changeView.setVisibility(View.GONE);
            videoSplitViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener must be set through setViewClickListener before any cell is
                    // clicked, because this call is made without a null check.
                    mViewClickListener.onItemClick(TYPE_ADD, v, position, mVideoItemBeans);
                }
            });
        } else {
            // get(position) stays in range because only the last position is TYPE_OTHER-free, so
            // clip positions run from 0 to size minus 1.
            Glide.with(mContext).load(mVideoItemBeans.get(position).getPath()).into(videoSplitViewHolder.imageView);
            if (isDelete) {
                videoSplitViewHolder.deleteView.setVisibility(View.VISIBLE);
            } else {
                videoSplitViewHolder.deleteView.setVisibility(View.GONE);
            }
            // Each handler captures the position from bind time, so after the list changes the
            // adapter must be notified to rebind; setMergeItemList does that.
            videoSplitViewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewClickListener.onItemClick(TYPE_DELETE, v, position, mVideoItemBeans);
                }
            });
            videoSplitViewHolder.changeView.setVisibility(View.VISIBLE);
            // The thumbnail and the change icon both report TYPE_OTHER, so a listener tells them
            // apart only by the view argument.
            videoSplitViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewClickListener.onItemClick(TYPE_OTHER, v, position, mVideoItemBeans);
                }
            });
            videoSplitViewHolder.changeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewClickListener.onItemClick(TYPE_OTHER, v, position, mVideoItemBeans);
                }
            });
        }
    }

    /**
     * Does nothing if the list or the uri is null. Otherwise it marks the first clip whose path
     * equals uri and rebinds; if no path matches, the selection stays as it was.
     */
    public void setSelectionBy(String uri) {
        if (mVideoItemBeans == null || uri == null) {
            return;
        }
        for (int i = 0; i < mVideoItemBeans.size(); i++) {
            VideoItemBean mediaItem = mVideoItemBeans.get(i);
            if (mediaItem instanceof VideoItemBean) {
                if (uri.equals(mediaItem.getPath())) {
                    mSelPosition = i;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    public static class VideoSplitViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView imageView;
        public RoundImageView addView;
        public RoundImageView deleteView;
        public ImageView changeView;


        /**
         * The views are found once here and reused for every bind of this holder.
         */
        public VideoSplitViewHolder(@NonNull View itemView) {
            super(itemView);
            deleteView = itemView.findViewById(R.id.ivDeleteVideo);
            imageView = itemView.findViewById(R.id.ivVideoSplitImage);
            addView = itemView.findViewById(R.id.ivAdd);
            changeView = itemView.findViewById(R.id.ivVideoSplitChange);
        }
    }

    /**
     * Keeps the given list itself as the backing list and rebinds every cell, which also refreshes
     * the positions captured by the click handlers.
     */
    public void setMergeItemList(List<VideoItemBean> videoItemBeans) {
        this.mVideoItemBeans = videoItemBeans;
        notifyDataSetChanged();
    }

    public ViewClickListener mViewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        void onItemClick(int type, View view, int position, List<VideoItemBean> list);
    }

    public boolean isDelete;

    /**
     * Does not rebind; the delete icons only appear or disappear on the next bind, for example
     * after setMergeItemList.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

}
