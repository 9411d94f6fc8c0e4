package com.prinodor.allvideodownloader.browser.view

import com.prinodor.allvideodownloader.browser.html.history.HistoryPageFactory
import io.reactivex.Scheduler

/**
 * Loads the page built by HistoryPageFactory into a tab.
 */
class HistoryPageInitializer(
    private val historyPageFactory: HistoryPageFactory,
    private val diskScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
)
