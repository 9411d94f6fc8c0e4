/*
 * Display settings page whose only dependency, the user preferences, is lateinit and set from
 * outside.
 */
package com.prinodor.allvideodownloader.browser.settings.fragment

import androidx.fragment.app.Fragment
import com.prinodor.allvideodownloader.browser.preference.UserPreferences

/**
 * Display settings.
 */
class DisplaySettingsFragment : Fragment() {
    lateinit var userPreferences: UserPreferences
}
