package com.prinodor.allvideodownloader.browser.download

import android.app.DownloadManager
import com.core.Logger
import com.prinodor.allvideodownloader.browser.database.downloads.DownloadsRepository
import io.reactivex.Scheduler

/**
 * Starts the downloads of files from web pages.
 */
class DownloadHandler(
    private val downloadsRepository: DownloadsRepository,
    private val downloadManager: DownloadManager,
    private val databaseScheduler: Scheduler,
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val logger: Logger
)
