package com.prinodor.allvideodownloader.browser.database.bookmark

import android.content.Context
import com.prinodor.allvideodownloader.browser.database.Bookmark
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The store of the user's bookmarks.
 */
interface BookmarkRepository {

    /** Adds every given bookmark. */
    fun insertAll(bookmarks: List<Bookmark.Entry>): Completable

    /** Adds the bookmarks that ship with the app. */
    fun importDefaultBookmarks(context: Context): Completable

    /** Every bookmark, by folder, then position, then title. */
    fun getAllBookmarksSorted(): Single<List<Bookmark.Entry>>

    /** The number of bookmarks stored. */
    fun count(): Single<Long>
}
