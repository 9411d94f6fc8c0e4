package com.prinodor.allvideodownloader.browser.dialog

import android.content.ClipboardManager
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository
import com.prinodor.allvideodownloader.browser.database.downloads.DownloadsRepository
import com.prinodor.allvideodownloader.browser.database.history.HistoryRepository
import com.prinodor.allvideodownloader.browser.download.DownloadHandler
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import io.reactivex.Scheduler

/**
 * Builds the long-press dialogs for bookmarks, history entries, links and images.
 */
class LightningDialogBuilder(
    private val bookmarkManager: BookmarkRepository,
    private val downloadsModel: DownloadsRepository,
    private val historyModel: HistoryRepository,
    private val userPreferences: UserPreferences,
    private val downloadHandler: DownloadHandler,
    private val clipboardManager: ClipboardManager,
    private val databaseScheduler: Scheduler,
    private val mainScheduler: Scheduler
)
