/* Stand-in for the maker's merge play fragment (com.valtaza.ve, not served): plays one video. */
package com.valtaza.ve.merge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class VideoPlayFragment extends Fragment {
    private VideoView mVideoView;
    private String mPath;

    public static VideoPlayFragment newInstance(String path) {
        VideoPlayFragment fragment = new VideoPlayFragment();
        fragment.mPath = path;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mVideoView = new VideoView(inflater.getContext());
        if (mPath != null) {
            mVideoView.setVideoPath(mPath);
        }
        return mVideoView;
    }

    public void rePlay(String path) {
        mPath = path;
        mVideoView.setVideoPath(path);
        mVideoView.start();
    }

    public void pause() {
        mVideoView.pause();
    }
}
