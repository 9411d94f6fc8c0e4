package com.prinodor.allvideodownloader.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the empty-state layout, its text and the list; the ConstraintLayout argument is not
 * stored.
 */
public final class FragmentDownloadsBinding implements ViewBinding {
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final RecyclerView recyclerView;

    public FragmentDownloadsBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        this.emptyLayout = linearLayout;
        this.emptyText = textView;
        this.recyclerView = recyclerView;
    }
}
