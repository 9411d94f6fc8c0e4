// Stand-in for the Fast Android Networking library (com.androidnetworking), which no registry
// serves. App initialises it at start; the download manager sends its requests through the one
// OkHttp client it holds.
package com.androidnetworking

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object AndroidNetworking {
    private var client: OkHttpClient? = null

    @JvmStatic
    fun initialize(context: Context) {
        client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun getClient(): OkHttpClient =
        client ?: throw IllegalStateException("AndroidNetworking.initialize() was not called")
}
