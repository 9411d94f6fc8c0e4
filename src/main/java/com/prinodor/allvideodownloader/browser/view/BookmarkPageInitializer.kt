package com.prinodor.allvideodownloader.browser.view

import com.prinodor.allvideodownloader.browser.html.bookmark.BookmarkPageFactory
import io.reactivex.Scheduler

/**
 * Loads the page built by BookmarkPageFactory into a tab.
 */
class BookmarkPageInitializer(
    private val bookmarkPageFactory: BookmarkPageFactory,
    private val diskScheduler: Scheduler,
    private val foregroundScheduler: Scheduler
)
