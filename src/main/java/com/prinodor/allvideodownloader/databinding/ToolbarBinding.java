/*
 * Typed fields for a toolbar layout that its caller inflates or includes itself. Only bind is
 * offered, and it needs the layout's LinearLayout root.
 */
package com.prinodor.allvideodownloader.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prinodor.allvideodownloader.R;

/**
 * Binding of toolbar: the page address and the downloads button with its badge.
 */
public final class ToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView urlText;
    public final Button downloadsButton;
    /**
     * Held as a plain View, so a view of any type can carry this id, and only View methods such as
     * visibility are reachable through the field.
     */
    public final View downloadsBadge;

    private ToolbarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        urlText = rootView.findViewById(R.id.urlText);
        downloadsButton = rootView.findViewById(R.id.downloadsButton);
        // Null when the layout holds no view with this id.
        downloadsBadge = rootView.findViewById(R.id.downloadsBadge);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding((LinearLayout) rootView);
    }
}
