/*
 * Binds the reading screen's title and body text views, found by id under the given root view,
 * into the activity's mTitle and mBody fields when constructed.
 */
package com.prinodor.allvideodownloader.browser.reading.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.prinodor.allvideodownloader.R;

public class ReadingActivity_ViewBinding implements Unbinder {
    public ReadingActivity_ViewBinding(ReadingActivity readingActivity, View view) {
        readingActivity.mTitle = a.a(view, R.id.textViewTitle, "field 'mTitle'", TextView.class);
        readingActivity.mBody = a.a(view, R.id.textViewBody, "field 'mBody'", TextView.class);
    }
}
