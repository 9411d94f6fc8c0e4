package com.prinodor.allvideodownloader.browser.adblock.source

import android.app.Application
import android.content.res.AssetManager
import com.core.Logger
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import io.reactivex.Single
import okhttp3.OkHttpClient

/**
 * Picks the hosts source (a bundled file or a URL) from the user preferences.
 */
class PreferencesHostsDataSourceProvider(
    private val userPreferences: UserPreferences,
    private val assetManager: AssetManager,
    private val logger: Logger,
    private val okHttpClient: Single<OkHttpClient>,
    private val application: Application
) : HostsDataSourceProvider
