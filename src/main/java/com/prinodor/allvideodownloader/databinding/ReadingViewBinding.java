/*
 * Holds a toolbar and two text views supplied by the caller, without inflating or looking anything
 * up.
 */
package com.prinodor.allvideodownloader.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ReadingViewBinding implements ViewBinding {
    public final TextView contentText;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * Order matters: the first TextView becomes titleText and the second becomes contentText.
     */
    public ReadingViewBinding(LinearLayout linearLayout, TextView textView, TextView textView2, Toolbar toolbar) {
        this.titleText = textView;
        this.contentText = textView2;
        this.toolbar = toolbar;
    }
}
