/*
 * Inflates bottom_sheet_downloads and resolves its grid, frame container and title by id in the
 * same step. There is no separate bind method, so this binding can only wrap a view it has just
 * inflated.
 */
package com.prinodor.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinodor.allvideodownloader.R;

public final class BottomSheetDownloadsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout containerFrame;
    public final GridView downloadsGrid;
    public final TextView titleText;

    /**
     * The constructor takes the grid before the frame, unlike the order of the field declarations.
     * Callers building it directly must pass GridView, then FrameLayout, then TextView.
     */
    public BottomSheetDownloadsBinding(ConstraintLayout constraintLayout, GridView gridView, FrameLayout frameLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.downloadsGrid = gridView;
        this.containerFrame = frameLayout;
        this.titleText = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetDownloadsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is given attachToParent false and the root is added afterwards. So parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_downloads, parent, false);
        if (attachToParent) parent.addView(root);
        return new BottomSheetDownloadsBinding((ConstraintLayout) root, root.findViewById(R.id.downloadsGrid),
                root.findViewById(R.id.containerFrame), root.findViewById(R.id.titleText));
    }
}
