package com.prinodor.allvideodownloader.browser.view

import com.prinodor.allvideodownloader.browser.preference.UserPreferences

/**
 * Loads the home page chosen in the user preferences into a tab.
 */
class HomePageInitializer(
    private val userPreferences: UserPreferences,
    private val startPageInitializer: StartPageInitializer,
    private val bookmarkPageInitializer: BookmarkPageInitializer
)
