/*
 * Gives a fragment typed fields for the views of one inflated layout, so it needs no lookups of
 * its own. Every path ends in bind. inflate inflates the layout, may add it to a parent, and then
 * binds it. The private constructor looks up each id once, so the fields keep the views that were
 * found at that moment.
 */
package com.prinodor.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.prinodor.allvideodownloader.R;

/**
 * Binding of fragment_apps: the ad container, the address field with its paste and go buttons,
 * and the six site buttons.
 */
public final class FragmentAppsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout bannerContainer;
    public final EditText urlInput;
    public final Button pasteButton;
    public final Button goButton;
    public final Button siteButton1;
    public final Button siteButton2;
    public final Button siteButton3;
    public final Button siteButton4;
    public final Button siteButton5;
    public final Button siteButton6;

    /**
     * Each findViewById searches the root and all its children. A field is null when the layout
     * holds no view with that id.
     */
    private FragmentAppsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        bannerContainer = rootView.findViewById(R.id.bannerContainer);
        urlInput = rootView.findViewById(R.id.urlInput);
        pasteButton = rootView.findViewById(R.id.pasteButton);
        goButton = rootView.findViewById(R.id.goButton);
        siteButton1 = rootView.findViewById(R.id.siteButton1);
        siteButton2 = rootView.findViewById(R.id.siteButton2);
        siteButton3 = rootView.findViewById(R.id.siteButton3);
        siteButton4 = rootView.findViewById(R.id.siteButton4);
        siteButton5 = rootView.findViewById(R.id.siteButton5);
        siteButton6 = rootView.findViewById(R.id.siteButton6);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params from the XML are not resolved against any
     * container.
     */
    public static FragmentAppsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView still lets a non-null parent build
        // the root's layout params. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_apps, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentAppsBinding bind(View rootView) {
        // The cast throws ClassCastException when the view is not a LinearLayout, for instance
        // when a child view is passed instead of the layout's root.
        return new FragmentAppsBinding((LinearLayout) rootView);
    }
}
