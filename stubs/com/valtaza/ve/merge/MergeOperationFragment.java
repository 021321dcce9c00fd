/*
 * Stand-in for the maker's merge operation fragment (com.valtaza.ve, not served): the clips to
 * merge in order, one row each, and an add button that asks the screen for another clip.
 */
package com.valtaza.ve.merge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MergeOperationFragment extends Fragment {
    private final List<String> mVideoPaths = new ArrayList<>();
    private LinearLayout mClipList;

    public static MergeOperationFragment newInstance(String path) {
        MergeOperationFragment fragment = new MergeOperationFragment();
        fragment.mVideoPaths.add(path);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mClipList = new LinearLayout(inflater.getContext());
        mClipList.setOrientation(LinearLayout.VERTICAL);
        root.addView(mClipList);
        Button add = new Button(inflater.getContext());
        add.setText("+");
        add.setOnClickListener(v -> ((VideoMergeActivity) requireActivity()).onAddClip());
        root.addView(add);
        showClips();
        return root;
    }

    public List<String> getVideoPaths() {
        return new ArrayList<>(mVideoPaths);
    }

    public void addVideoPaths(List<String> paths) {
        mVideoPaths.addAll(paths);
        if (mClipList != null) {
            showClips();
        }
    }

    private void showClips() {
        mClipList.removeAllViews();
        for (String path : mVideoPaths) {
            TextView row = new TextView(mClipList.getContext());
            row.setText(new File(path).getName());
            mClipList.addView(row);
        }
    }
}
