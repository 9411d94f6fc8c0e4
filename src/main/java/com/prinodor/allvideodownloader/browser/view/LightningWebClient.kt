/*
 * Web view client of a tab that holds the proxy helper, the user and SSL-warning preferences, the
 * allow list model, a logger and two page scripts, all lateinit.
 */
package com.prinodor.allvideodownloader.browser.view

import android.webkit.WebViewClient
import com.core.Logger
import com.prinodor.allvideodownloader.browser.adblock.allowlist.AllowListModel
import com.prinodor.allvideodownloader.browser.js.InvertPage
import com.prinodor.allvideodownloader.browser.js.TextReflow
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import com.prinodor.allvideodownloader.browser.ssl.SslWarningPreferences
import com.prinodor.allvideodownloader.browser.utils.ProxyUtils

/**
 * Web client of a tab.
 */
class LightningWebClient : WebViewClient() {
    lateinit var proxyUtils: ProxyUtils

    lateinit var userPreferences: UserPreferences

    /**
     * Typed as the interface, so any SslWarningPreferences, the session-only one among them, can
     * be assigned here.
     */
    lateinit var sslWarningPreferences: SslWarningPreferences

    lateinit var whitelistModel: AllowListModel

    lateinit var logger: Logger

    lateinit var textReflowJs: TextReflow

    lateinit var invertPageJs: InvertPage
}
