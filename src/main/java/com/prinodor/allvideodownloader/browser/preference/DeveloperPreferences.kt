/*
 * Reads developer settings from the given SharedPreferences, looking each value up anew on every
 * access rather than caching it.
 */
package com.prinodor.allvideodownloader.browser.preference

import android.content.SharedPreferences

/**
 * Developer settings, read from their own settings file.
 */
class DeveloperPreferences(private val preferences: SharedPreferences) {

    /** Whether the debug features are turned on; off by default. */
    val debugFeaturesEnabled: Boolean
        get() = preferences.getBoolean(DEBUG_FEATURES, false)

    companion object {
        // Changing this key leaves stored values unreachable, so reads fall back to false.
        private const val DEBUG_FEATURES = "debug_features"
    }
}
