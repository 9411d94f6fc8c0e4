/*
 * A single-method interface that returns the text-reflow script as one string.
 */
package com.prinodor.allvideodownloader.browser.js

/**
 * Gives the JavaScript that reflows the text of a page to the screen width.
 */
fun interface TextReflow {
    fun provideJs(): String
}
