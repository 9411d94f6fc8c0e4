/*
 * Holds the single LinearLayout given to its constructor as searchContainer, with no inflation or
 * lookup.
 */
package com.prinodor.allvideodownloader.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchInterfaceBinding implements ViewBinding {
    public final LinearLayout searchContainer;

    public SearchInterfaceBinding(LinearLayout linearLayout) {
        this.searchContainer = linearLayout;
    }
}
