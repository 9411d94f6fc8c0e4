package com.prinodor.allvideodownloader.browser.html.bookmark

import android.app.Application
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkRepository
import com.prinodor.allvideodownloader.browser.favicon.FaviconModel
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import org.jsoup.Jsoup

/**
 * Builds the bookmarks page: a file in the app's files folder that lists the stored bookmarks as
 * links, each with its title and address.
 */
class BookmarkPageFactory(
    private val application: Application,
    private val bookmarkModel: BookmarkRepository,
    private val faviconModel: FaviconModel,
    private val databaseScheduler: Scheduler,
    private val diskScheduler: Scheduler,
    private val bookmarkPageReader: BookmarkPageReader
) {

    /** Reads the bookmarks on the database scheduler, writes the page on the disk scheduler and gives its address. */
    fun buildPage(): Single<String> = bookmarkModel.getAllBookmarksSorted()
        .subscribeOn(databaseScheduler)
        .observeOn(diskScheduler)
        .map { bookmarks ->
            val page = Jsoup.parse(bookmarkPageReader.provideHtml())
            // Each bookmark, in the order the repository returns it, adds <p><a href=its url>its
            // title</a></p> to the end of the body. Because text() escapes the title, a title
            // containing < stays text. An empty list leaves the template unchanged.
            bookmarks.forEach { page.body().appendElement("p").appendElement("a").attr("href", it.url).text(it.title) }
            val file = File(application.filesDir, FILENAME)
            // A write failure here makes the Single end with an error instead of an address.
            file.writeText(page.outerHtml())
            "file://$file"
        }

    companion object {
        const val FILENAME = "bookmarks.html"
    }
}
