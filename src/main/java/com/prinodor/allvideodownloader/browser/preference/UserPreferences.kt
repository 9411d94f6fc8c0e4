/*
 * Reads the user's browser settings from the given SharedPreferences, looking each stored value up
 * anew on every property access.
 */
package com.prinodor.allvideodownloader.browser.preference

import android.content.SharedPreferences
import com.prinodor.allvideodownloader.browser.device.ScreenSize

/**
 * The user's browser settings, read from the user settings file.
 */
class UserPreferences(
    private val preferences: SharedPreferences,
    private val screenSize: ScreenSize
) {

    /** Whether web pages may set cookies; on until the user turns it off. */
    val cookiesEnabled: Boolean
        get() = preferences.getBoolean(COOKIES, true)

    companion object {
        // Renaming this key loses saved choices, and reads then return the default of true.
        private const val COOKIES = "cookies"
    }
}
