/*
 * A single-method interface that returns the home page template as one string.
 */
package com.prinodor.allvideodownloader.browser.html.homepage

/**
 * Gives the HTML template of the home page.
 */
fun interface HomePageReader {
    fun provideHtml(): String
}
