package com.prinodor.allvideodownloader.browser.search

import android.app.Application
import com.core.Logger
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import io.reactivex.Single
import okhttp3.OkHttpClient

/**
 * Gives the search engine chosen in the user preferences.
 */
class SearchEngineProvider(
    private val userPreferences: UserPreferences,
    private val okHttpClient: Single<OkHttpClient>,
    private val requestFactory: RequestFactory,
    private val application: Application,
    private val logger: Logger
)
