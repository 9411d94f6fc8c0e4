/*
 * Inflates item_variant, whose root must itself be a TextView, and wraps that root. There is no
 * separate bind method.
 */
package com.prinodor.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.prinodor.allvideodownloader.R;

public final class ItemVariantBinding implements ViewBinding {
    private final TextView rootView;

    private ItemVariantBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemVariantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast happens right after inflation, so a layout whose root is not a TextView fails
        // here with ClassCastException. When attaching, parent must be non-null.
        TextView root = (TextView) inflater.inflate(R.layout.item_variant, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemVariantBinding(root);
    }
}
