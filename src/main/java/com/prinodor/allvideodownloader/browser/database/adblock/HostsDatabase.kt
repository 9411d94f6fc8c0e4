package com.prinodor.allvideodownloader.browser.database.adblock

import android.app.Application

/**
 * Database of the blocked hosts.
 */
class HostsDatabase(
    private val application: Application
) : HostsRepository
