package com.prinodor.allvideodownloader.databinding;

import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Arguments arrive as grid, frame, text, unlike the field order; since all three types differ, a
 * misordered call fails to compile.
 */
public final class BottomSheetDownloadsBinding implements ViewBinding {
    public final FrameLayout containerFrame;
    public final GridView downloadsGrid;
    public final TextView titleText;

    public BottomSheetDownloadsBinding(ConstraintLayout constraintLayout, GridView gridView, FrameLayout frameLayout, TextView textView) {
        this.downloadsGrid = gridView;
        this.containerFrame = frameLayout;
        this.titleText = textView;
    }
}
