/*
 * Inflates the activity_downloads layout and wraps only its root view, exposing no child views.
 * Both inflate overloads end in bind, which just stores the root.
 */
package com.prinodor.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.prinodor.allvideodownloader.R;

public final class ActivityDownloadsBinding implements ViewBinding {
    private final View rootView;

    private ActivityDownloadsBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityDownloadsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDownloadsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; it is added afterwards by hand. A null
        // parent is therefore fine unless attachToParent is true, in which case parent.addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_downloads, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityDownloadsBinding bind(View rootView) {
        return new ActivityDownloadsBinding(rootView);
    }
}
