package com.prinodor.allvideodownloader.browser.html.history

import android.app.Application
import com.prinodor.allvideodownloader.browser.database.history.HistoryRepository
import com.prinodor.allvideodownloader.browser.html.ListPageReader

/**
 * Builds the history page.
 */
class HistoryPageFactory(
    private val listPageReader: ListPageReader,
    private val application: Application,
    private val historyModel: HistoryRepository
)
