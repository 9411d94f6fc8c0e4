/*
 * Suggestion list that draws on bookmarks, history and the search engine, using database, network
 * and main schedulers; all seven lateinit fields must be set before use.
 */
package com.prinodor.allvideodownloader.browser.search

import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository
import com.prinodor.allvideodownloader.browser.database.history.HistoryRepository
import com.prinodor.allvideodownloader.browser.preference.UserPreferences
import io.reactivex.Scheduler

/**
 * Search suggestions under the search box.
 */
class SuggestionsAdapter {
    lateinit var bookmarkRepository: BookmarkRepository

    lateinit var userPreferences: UserPreferences

    lateinit var historyRepository: HistoryRepository

    lateinit var databaseScheduler: Scheduler

    /**
     * Three fields share the Scheduler type, so the compiler cannot catch a mix-up between them.
     */
    lateinit var networkScheduler: Scheduler

    lateinit var mainScheduler: Scheduler

    lateinit var searchEngineProvider: SearchEngineProvider
}
