/*
 * View binding for bottom_sheet_options. Both inflate() overloads end in bind(), which casts the
 * root to a LinearLayout and lets the constructor look up the preview image, the file name and
 * four option TextViews by id.
 */
package com.prinodor.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prinodor.allvideodownloader.R;

/**
 * Binding of bottom_sheet_options: the preview, the file name and the four option rows
 * (play, share, save to gallery, delete).
 */
public final class BottomSheetOptionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imageView;
    public final TextView fileNameTV;
    public final TextView copyTv;
    public final TextView renameTv;
    public final TextView playTv;
    public final TextView videoPlayerTv;

    private BottomSheetOptionsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout lacks that id, so a missing view shows up as a
        // null field rather than as an error here.
        imageView = rootView.findViewById(R.id.imageView);
        fileNameTV = rootView.findViewById(R.id.fileNameTV);
        copyTv = rootView.findViewById(R.id.copyTv);
        renameTv = rootView.findViewById(R.id.renameTv);
        playTv = rootView.findViewById(R.id.playTv);
        videoPlayerTv = rootView.findViewById(R.id.videoPlayerTv);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply the layout params without
        // adding the view; the next line adds it only when asked.
        View root = inflater.inflate(R.layout.bottom_sheet_options, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static BottomSheetOptionsBinding bind(View rootView) {
        // The cast throws ClassCastException if the given view is not a LinearLayout.
        return new BottomSheetOptionsBinding((LinearLayout) rootView);
    }
}
