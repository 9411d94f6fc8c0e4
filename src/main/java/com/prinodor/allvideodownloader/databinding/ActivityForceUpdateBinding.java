package com.prinodor.allvideodownloader.databinding;

import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes the two buttons; the ScrollView argument is accepted but not stored.
 */
public final class ActivityForceUpdateBinding implements ViewBinding {
    public final Button primaryButton;
    public final Button secondaryButton;

    public ActivityForceUpdateBinding(ScrollView scrollView, Button button, Button button2) {
        this.primaryButton = button;
        this.secondaryButton = button2;
    }
}
