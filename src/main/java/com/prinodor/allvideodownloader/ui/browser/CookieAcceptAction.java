/*
 * When run, sets the app-wide WebView cookie manager to accept cookies exactly when the activity's
 * user preferences have cookies enabled.
 */
package com.prinodor.allvideodownloader.ui.browser;

import android.webkit.CookieManager;

import io.reactivex.functions.Action;

public final class CookieAcceptAction implements Action {
    public final MainBrowserActivity activity;

    public CookieAcceptAction(MainBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CookieManager.getInstance().setAcceptCookie(activity.getUserPreferences().getCookiesEnabled());
    }
}
