package com.prinodor.allvideodownloader.browser.database.downloads

import android.app.Application

/**
 * Database of the files downloaded from web pages.
 */
class DownloadsDatabase(
    private val application: Application
) : DownloadsRepository
