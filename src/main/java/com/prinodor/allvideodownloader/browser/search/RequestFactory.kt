/*
 * Has a single abstract method, so a Kotlin lambda taking a URL and an encoding can implement it.
 */
package com.prinodor.allvideodownloader.browser.search

import okhttp3.HttpUrl
import okhttp3.Request

/**
 * Builds the request that fetches search suggestions from a URL.
 */
fun interface RequestFactory {
    fun createSuggestionsRequest(httpUrl: HttpUrl, encoding: String): Request
}
