/*
 * Inflates activity_force_update and finds its two buttons by id, passing them with the root to
 * the constructor. Both inflate overloads go through bind, so the id lookups happen in one place
 * only.
 */
package com.prinodor.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.prinodor.allvideodownloader.R;

/**
 * Exposes the two buttons and the root ScrollView.
 */
public final class ActivityForceUpdateBinding implements ViewBinding {
    private final ScrollView rootView;
    public final Button primaryButton;
    public final Button secondaryButton;

    public ActivityForceUpdateBinding(ScrollView scrollView, Button button, Button button2) {
        this.rootView = scrollView;
        this.primaryButton = button;
        this.secondaryButton = button2;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityForceUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForceUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_force_update, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityForceUpdateBinding bind(View rootView) {
        // The cast requires the layout root to be a ScrollView; any other root throws
        // ClassCastException. If an id is missing from the layout, findViewById returns null and
        // that button field stays null.
        return new ActivityForceUpdateBinding((ScrollView) rootView, rootView.findViewById(R.id.primaryButton),
                rootView.findViewById(R.id.secondaryButton));
    }
}
