package com.prinodor.allvideodownloader.browser.core

import android.app.Application
import com.prinodor.allvideodownloader.browser.preference.UserPreferences

/**
 * Decides what the search box shows for a page.
 */
class SearchBoxModel(
    private val userPreferences: UserPreferences,
    private val application: Application
)
