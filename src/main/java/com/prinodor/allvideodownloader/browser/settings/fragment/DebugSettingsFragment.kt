/*
 * Developer settings page that reads its flags through a lateinit DeveloperPreferences, which must
 * be assigned before use.
 */
package com.prinodor.allvideodownloader.browser.settings.fragment

import androidx.fragment.app.Fragment
import com.prinodor.allvideodownloader.browser.preference.DeveloperPreferences

/**
 * Developer settings.
 */
class DebugSettingsFragment : Fragment() {
    lateinit var developerPreferences: DeveloperPreferences
}
