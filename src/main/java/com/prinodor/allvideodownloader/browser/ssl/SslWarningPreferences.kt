package com.prinodor.allvideodownloader.browser.ssl

/**
 * The user's answers to SSL warnings.
 */
interface SslWarningPreferences
