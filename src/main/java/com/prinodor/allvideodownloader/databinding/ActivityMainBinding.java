/*
 * View binding for activity_main. inflate() builds the layout with no parent and passes its
 * LinearLayout root to the constructor, which finds the toolbar, the web view and the download
 * button by id.
 */
package com.prinodor.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.prinodor.allvideodownloader.R;

/**
 * Binding of activity_main, the browser screen: its toolbar, the page and the download button.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final WebView webView;
    public final Button downloadVideoButton;

    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The toolbar section gets its own ToolbarBinding, built from the view found under
        // R.id.toolbar.
        toolbar = ToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        webView = rootView.findViewById(R.id.webView);
        downloadVideoButton = rootView.findViewById(R.id.downloadVideoButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent the caller must attach the root itself, and the cast fails if the
        // layout's root is not a LinearLayout.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
