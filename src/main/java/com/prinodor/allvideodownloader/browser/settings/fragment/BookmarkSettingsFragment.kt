/*
 * Bookmark import and export page that holds the bookmark store, both importers, the application,
 * a logger and database and main schedulers, all as lateinit fields.
 */
package com.prinodor.allvideodownloader.browser.settings.fragment

import android.app.Application
import androidx.fragment.app.Fragment
import com.core.Logger
import com.prinodor.allvideodownloader.browser.bookmark.LegacyBookmarkImporter
import com.prinodor.allvideodownloader.browser.bookmark.NetscapeBookmarkFormatImporter
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository
import io.reactivex.Scheduler

/**
 * Bookmark settings: import and export.
 */
class BookmarkSettingsFragment : Fragment() {
    lateinit var bookmarkRepository: BookmarkRepository

    lateinit var application: Application

    lateinit var netscapeBookmarkFormatImporter: NetscapeBookmarkFormatImporter

    lateinit var legacyBookmarkImporter: LegacyBookmarkImporter

    /**
     * Only the name keeps this apart from mainScheduler, since both have the Scheduler type.
     */
    lateinit var databaseScheduler: Scheduler

    lateinit var mainScheduler: Scheduler

    lateinit var logger: Logger
}
