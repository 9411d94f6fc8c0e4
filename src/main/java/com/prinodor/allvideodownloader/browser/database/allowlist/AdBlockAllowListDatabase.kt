package com.prinodor.allvideodownloader.browser.database.allowlist

import android.app.Application

/**
 * Database of the hosts on which ad blocking is off.
 */
class AdBlockAllowListDatabase(
    private val application: Application
) : AdBlockAllowListRepository
