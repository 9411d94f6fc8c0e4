/*
 * Inflates fragment_downloads and hands the root to bind, which resolves the empty-state views and
 * the RecyclerView by id. The inflater never attaches the view; inflate adds it to parent
 * afterwards only when asked. Every field is final and set once, so the references stay tied to
 * this one inflated hierarchy.
 */
package com.prinodor.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinodor.allvideodownloader.R;

/**
 * Exposes the empty-state layout, its text, the list and the root ConstraintLayout.
 */
public final class FragmentDownloadsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final RecyclerView recyclerView;

    public FragmentDownloadsBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.emptyLayout = linearLayout;
        this.emptyText = textView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDownloadsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params from, so the
        // root's layout attributes are not turned into LayoutParams here.
        return inflate(inflater, null, false);
    }

    public static FragmentDownloadsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentDownloadsBinding bind(View rootView) {
        // The lookups are passed in constructor order: emptyLayout, emptyText, recyclerView. An id
        // absent from the layout leaves that field null, and a root that is not a ConstraintLayout
        // throws ClassCastException.
        return new FragmentDownloadsBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.emptyLayout),
                rootView.findViewById(R.id.emptyText), rootView.findViewById(R.id.recyclerView));
    }
}
