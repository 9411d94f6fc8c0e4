/*
 * Works like the other layout bindings, except that the root is a DrawerLayout and is exposed
 * twice. bind casts the root, the constructor looks up each child once, and both inflate methods
 * end in bind.
 */
package com.prinodor.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.prinodor.allvideodownloader.R;

/**
 * Binding of fragment_browser: a drawer whose content holds the ad container, the search box,
 * the bookmark and menu buttons and two site buttons, and whose side panel is the NavigationView.
 */
public final class FragmentBrowserBinding implements ViewBinding {
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final FrameLayout bannerContainer;
    public final EditText searchInput;
    public final Button bookmarkButton;
    public final Button menuButton;
    public final Button siteButton1;
    public final Button siteButton2;
    public final NavigationView navigationView;

    private FragmentBrowserBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        // drawerLayout is the root itself, so it and getRoot return the same object, and opening
        // the drawer needs no lookup.
        drawerLayout = rootView;
        bannerContainer = rootView.findViewById(R.id.bannerContainer);
        searchInput = rootView.findViewById(R.id.searchInput);
        bookmarkButton = rootView.findViewById(R.id.bookmarkButton);
        menuButton = rootView.findViewById(R.id.menuButton);
        siteButton1 = rootView.findViewById(R.id.siteButton1);
        siteButton2 = rootView.findViewById(R.id.siteButton2);
        // The side panel is found like the other children, by id anywhere below the drawer, and is
        // null if the layout lacks it.
        navigationView = rootView.findViewById(R.id.navigationView);
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static FragmentBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand only when asked. parent must then be non-null.
     */
    public static FragmentBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_browser, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentBrowserBinding bind(View rootView) {
        // Throws ClassCastException when the given view is not a DrawerLayout.
        return new FragmentBrowserBinding((DrawerLayout) rootView);
    }
}
