package com.prinodor.allvideodownloader.browser.html.bookmark

import android.app.Application
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository
import com.prinodor.allvideodownloader.browser.favicon.FaviconModel
import io.reactivex.Scheduler

/**
 * Builds the bookmarks page.
 */
class BookmarkPageFactory(
    private val application: Application,
    private val bookmarkModel: BookmarkRepository,
    private val faviconModel: FaviconModel,
    private val databaseScheduler: Scheduler,
    private val diskScheduler: Scheduler,
    private val bookmarkPageReader: BookmarkPageReader
)
