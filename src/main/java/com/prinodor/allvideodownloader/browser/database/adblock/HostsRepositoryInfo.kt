package com.prinodor.allvideodownloader.browser.database.adblock

import android.content.SharedPreferences

/**
 * Remembers which hosts source the hosts database was filled from.
 */
class HostsRepositoryInfo(
    private val preferences: SharedPreferences
)
