/*
 * Holds the preferences, download handler, downloads store and logger. They are assigned after
 * construction, for example by the static setters in LightningDownloadListener_MembersInjector.
 * Reading one before it is assigned throws UninitializedPropertyAccessException.
 */
package com.prinodor.allvideodownloader.browser.download

import com.core.Logger
import com.prinodor.allvideodownloader.browser.database.downloads.DownloadsRepository
import com.prinodor.allvideodownloader.browser.preference.UserPreferences

/**
 * Receives the file downloads that web pages start.
 */
class LightningDownloadListener {
    lateinit var userPreferences: UserPreferences

    lateinit var downloadHandler: DownloadHandler

    lateinit var downloadsRepository: DownloadsRepository

    lateinit var logger: Logger
}
