/*
 * General settings page that needs the search engine provider and the user preferences, both
 * lateinit and unset until assigned.
 */
package com.prinodor.allvideodownloader.browser.settings.fragment

import androidx.fragment.app.Fragment
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import com.prinodor.allvideodownloader.browser.search.SearchEngineProvider

/**
 * General settings.
 */
class GeneralSettingsFragment : Fragment() {
    lateinit var searchEngineProvider: SearchEngineProvider

    lateinit var userPreferences: UserPreferences
}
