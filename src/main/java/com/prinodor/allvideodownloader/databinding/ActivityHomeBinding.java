/*
 * Inflates activity_home and binds its root ConstraintLayout together with the SmoothBottomBar
 * found by id. The one-argument inflate passes a null parent, and every path ends in bind.
 */
package com.prinodor.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinodor.allvideodownloader.R;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Exposes the bottom bar and the root ConstraintLayout.
 */
public final class ActivityHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final SmoothBottomBar bottomBar;

    public ActivityHomeBinding(ConstraintLayout constraintLayout, SmoothBottomBar smoothBottomBar) {
        this.rootView = constraintLayout;
        this.bottomBar = smoothBottomBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        // The root is cast without a check, so it must be a ConstraintLayout or a
        // ClassCastException is thrown. A layout without a bottomBar id gives a null field rather
        // than an error.
        return new ActivityHomeBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.bottomBar));
    }
}
