package com.prinodor.allvideodownloader.browser.ssl

/**
 * SSL warning answers kept for the session only.
 */
class SessionSslWarningPreferences : SslWarningPreferences
