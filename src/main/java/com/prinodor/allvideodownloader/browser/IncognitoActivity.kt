/*
 * Browser screen that records no visits and hides the Downloads button. Since saveHistory is
 * empty, the call from BrowserActivity's onPageFinished stores nothing. createIntent puts uri in
 * the intent's data; a null uri leaves no data, so handleNewIntent opens the default page.
 */
package com.prinodor.allvideodownloader.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.prinodor.allvideodownloader.browser.core.activity.BrowserActivity

/**
 * The browser of the ":incognito" process, whose WebView data App keeps apart; it keeps no history.
 */
class IncognitoActivity : BrowserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Downloads open from the main browser; this screen shows no Downloads button.
        toolbarBinding().downloadsButton.visibility = View.GONE
    }

    override fun saveHistory(title: String, url: String) {}

    companion object {
        @JvmStatic
        fun createIntent(context: Context, uri: Uri?) = Intent(context, IncognitoActivity::class.java).setData(uri)
    }
}
