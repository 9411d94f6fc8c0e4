package com.prinodor.allvideodownloader.browser.core

import android.app.Application
import com.core.Logger
import com.prinodor.allvideodownloader.browser.search.SearchEngineProvider
import com.prinodor.allvideodownloader.browser.view.BookmarkPageInitializer
import com.prinodor.allvideodownloader.browser.view.DownloadPageInitializer
import com.prinodor.allvideodownloader.browser.view.HistoryPageInitializer
import com.prinodor.allvideodownloader.browser.view.HomePageInitializer
import io.reactivex.Scheduler

/**
 * Holds the open tabs of one browser activity.
 */
class TabsManager(
    private val application: Application,
    private val searchEngineProvider: SearchEngineProvider,
    private val databaseScheduler: Scheduler,
    private val diskScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val homePageInitializer: HomePageInitializer,
    private val bookmarkPageInitializer: BookmarkPageInitializer,
    private val historyPageInitializer: HistoryPageInitializer,
    private val downloadPageInitializer: DownloadPageInitializer,
    private val logger: Logger
)
