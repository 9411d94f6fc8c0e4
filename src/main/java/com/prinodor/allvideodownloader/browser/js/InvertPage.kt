/*
 * A single-method interface that returns the page-inverting script as one string.
 */
package com.prinodor.allvideodownloader.browser.js

/**
 * Gives the JavaScript that inverts the colours of a page.
 */
fun interface InvertPage {
    fun provideJs(): String
}
