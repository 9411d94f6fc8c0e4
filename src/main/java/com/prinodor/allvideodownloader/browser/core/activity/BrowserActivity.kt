package com.prinodor.allvideodownloader.browser.core.activity

import android.app.NotificationManager
import android.content.ClipboardManager
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import com.core.Logger
import com.prinodor.allvideodownloader.browser.core.SearchBoxModel
import com.prinodor.allvideodownloader.browser.core.TabsManager
import com.prinodor.allvideodownloader.browser.core.cleanup.DelegatingExitCleanup
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository
import com.prinodor.allvideodownloader.browser.database.history.HistoryRepository
import com.prinodor.allvideodownloader.browser.dialog.LightningDialogBuilder
import com.prinodor.allvideodownloader.browser.html.bookmark.BookmarkPageFactory
import com.prinodor.allvideodownloader.browser.html.history.HistoryPageFactory
import com.prinodor.allvideodownloader.browser.html.homepage.HomePageFactory
import com.prinodor.allvideodownloader.browser.search.SearchEngineProvider
import com.prinodor.allvideodownloader.browser.utils.ProxyUtils
import com.prinodor.allvideodownloader.browser.view.HistoryPageInitializer
import com.prinodor.allvideodownloader.browser.view.HomePageInitializer
import io.reactivex.Scheduler

/**
 * Base of the browser screens, with the parts of the dependency graph they use.
 */
abstract class BrowserActivity : ThemableBrowserActivity() {
    lateinit var bookmarkManager: BookmarkRepository

    lateinit var historyModel: HistoryRepository

    lateinit var searchBoxModel: SearchBoxModel

    lateinit var searchEngineProvider: SearchEngineProvider

    lateinit var inputMethodManager: InputMethodManager

    lateinit var clipboardManager: ClipboardManager

    lateinit var notificationManager: NotificationManager

    lateinit var diskScheduler: Scheduler

    lateinit var databaseScheduler: Scheduler

    lateinit var mainScheduler: Scheduler

    lateinit var tabsManager: TabsManager

    lateinit var homePageFactory: HomePageFactory

    lateinit var bookmarkPageFactory: BookmarkPageFactory

    lateinit var historyPageFactory: HistoryPageFactory

    lateinit var historyPageInitializer: HistoryPageInitializer

    lateinit var homePageInitializer: HomePageInitializer

    lateinit var mainHandler: Handler

    lateinit var proxyUtils: ProxyUtils

    lateinit var logger: Logger

    lateinit var bookmarksDialogBuilder: LightningDialogBuilder

    lateinit var exitCleanup: DelegatingExitCleanup
}
