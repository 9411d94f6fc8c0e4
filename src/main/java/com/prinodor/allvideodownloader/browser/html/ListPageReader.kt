/*
 * A single-method interface that returns the list pages' HTML template as one string.
 */
package com.prinodor.allvideodownloader.browser.html

/**
 * Gives the HTML template of the history and downloads pages.
 */
fun interface ListPageReader {
    fun provideHtml(): String
}
