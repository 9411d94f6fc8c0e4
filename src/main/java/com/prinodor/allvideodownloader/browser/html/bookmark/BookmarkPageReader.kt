/*
 * A single-method interface that returns the bookmarks page template as one string.
 */
package com.prinodor.allvideodownloader.browser.html.bookmark

/**
 * Gives the HTML template of the bookmarks page.
 */
fun interface BookmarkPageReader {
    fun provideHtml(): String
}
