package com.prinodor.allvideodownloader.browser.view

import com.prinodor.allvideodownloader.browser.html.download.DownloadPageFactory
import io.reactivex.Scheduler

/**
 * Loads the page built by DownloadPageFactory into a tab.
 */
class DownloadPageInitializer(
    private val downloadPageFactory: DownloadPageFactory,
    private val diskScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
)
