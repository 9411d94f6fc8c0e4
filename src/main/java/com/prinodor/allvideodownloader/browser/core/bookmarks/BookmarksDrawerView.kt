/*
 * Drawer view that carries the services its bookmark list would use: the bookmark store, allow
 * list, dialog builder, favicon model, and the database, network and main schedulers. All are
 * lateinit, so each must be set before it is read. @JvmOverloads gives the one- and two-argument
 * constructors that layout inflation calls.
 */
package com.prinodor.allvideodownloader.browser.core.bookmarks

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.prinodor.allvideodownloader.browser.adblock.allowlist.AllowListModel
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository
import com.prinodor.allvideodownloader.browser.dialog.LightningDialogBuilder
import com.prinodor.allvideodownloader.browser.favicon.FaviconModel
import io.reactivex.Scheduler

/**
 * The bookmarks drawer of the browser.
 */
class BookmarksDrawerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    lateinit var bookmarkModel: BookmarkRepository

    lateinit var allowListModel: AllowListModel

    lateinit var bookmarksDialogBuilder: LightningDialogBuilder

    lateinit var faviconModel: FaviconModel

    lateinit var databaseScheduler: Scheduler

    lateinit var networkScheduler: Scheduler

    lateinit var mainScheduler: Scheduler
}
