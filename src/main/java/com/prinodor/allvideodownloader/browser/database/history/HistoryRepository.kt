package com.prinodor.allvideodownloader.browser.database.history

import io.reactivex.Completable

/**
 * The store of the pages the user visited.
 */
interface HistoryRepository {

    /** Records a visit to [url], whose page has [title]. */
    fun addHistoryEntry(url: String, title: String): Completable

    /** Forgets every visit. */
    fun deleteHistory(): Completable
}
