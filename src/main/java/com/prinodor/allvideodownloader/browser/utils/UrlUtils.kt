package com.prinodor.allvideodownloader.browser.utils

/**
 * Tells the browser's own pages apart from the web.
 */
object UrlUtils {

    /** True for about: pages and the browser's generated file:// pages, which stay out of history. */
    fun isSpecialUrl(url: String) = url.startsWith("about:") ||
        url.startsWith("file://") && listOf("homepage", "bookmarks", "history", "downloads").any { url.endsWith("/$it.html") }
}
