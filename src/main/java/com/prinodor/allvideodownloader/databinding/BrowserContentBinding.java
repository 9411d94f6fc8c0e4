/*
 * Holds two FrameLayout references supplied by the caller, with no inflation or view lookup of its
 * own.
 */
package com.prinodor.allvideodownloader.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class BrowserContentBinding implements ViewBinding {
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;

    /**
     * The first argument becomes primaryContainer and the second becomes secondaryContainer.
     */
    public BrowserContentBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.primaryContainer = frameLayout;
        this.secondaryContainer = frameLayout2;
    }
}
