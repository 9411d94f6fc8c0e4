package com.prinodor.allvideodownloader.browser.utils

import com.prinodor.allvideodownloader.browser.preference.DeveloperPreferences
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import net.i2p.android.ui.I2PAndroidHelper

/**
 * Applies the proxy chosen in the user preferences.
 */
class ProxyUtils(
    private val userPreferences: UserPreferences,
    private val developerPreferences: DeveloperPreferences,
    private val i2PAndroidHelper: I2PAndroidHelper
)
