package com.prinodor.allvideodownloader.browser.html.download

import android.app.Application
import com.prinodor.allvideodownloader.browser.database.downloads.DownloadsRepository
import com.prinodor.allvideodownloader.browser.html.ListPageReader
import com.prinodor.allvideodownloader.browser.preference.UserPreferences

/**
 * Builds the downloads page.
 */
class DownloadPageFactory(
    private val application: Application,
    private val userPreferences: UserPreferences,
    private val manager: DownloadsRepository,
    private val listPageReader: ListPageReader
)
