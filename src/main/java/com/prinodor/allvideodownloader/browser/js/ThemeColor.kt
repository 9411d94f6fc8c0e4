/*
 * A single-method interface that returns the theme-colour script as one string.
 */
package com.prinodor.allvideodownloader.browser.js

/**
 * Gives the JavaScript that reads the theme colour a page declares.
 */
fun interface ThemeColor {
    fun provideJs(): String
}
