package com.prinodor.allvideodownloader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Exposes only the bottom bar; the ConstraintLayout argument is not kept.
 */
public final class ActivityHomeBinding implements ViewBinding {
    public final SmoothBottomBar bottomBar;

    public ActivityHomeBinding(ConstraintLayout constraintLayout, SmoothBottomBar smoothBottomBar) {
        this.bottomBar = smoothBottomBar;
    }
}
