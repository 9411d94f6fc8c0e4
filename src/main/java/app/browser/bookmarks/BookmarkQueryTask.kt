/*
 * Runs one of three reads on the bookmark table, chosen by queryType, as a Callable so it can be
 * submitted to an executor. Type 0 turns every row into a bookmark via
 * BookmarkDatabase.readBookmark. Type 1 and any other value read the distinct folder column, drop
 * null and empty names, and return either asFolder entries (for 1) or plain strings. Each branch
 * closes its cursor before returning, and the declared result is Any, so callers cast according to
 * the type they asked for.
 */
package app.browser.bookmarks

import com.prinodor.allvideodownloader.browser.database.asFolder
import com.prinodor.allvideodownloader.browser.database.bookmark.BookmarkDatabase
import java.io.IOException
import java.util.concurrent.Callable

class BookmarkQueryTask(@JvmField val database: BookmarkDatabase, @JvmField val queryType: Int) :
    Callable<Any> {

    @Throws(IOException::class)
    override fun call(): Any {

        // Any value other than 0 or 1, such as 2 or -1, falls through to the plain-string branch.
        return when (queryType) {
            // All bookmarks, ordered by folder, position, title and url.
            0 -> {
                // NOCASE makes titles "b" and "A" sort as A then b within the same folder and
                // position, and url only breaks ties left after that.
                val cursor = database.sqlDatabase.query(
                    "bookmark", null, null, null, null, null,
                    "folder, position ASC, title COLLATE NOCASE ASC, url ASC"
                )

                // use closes the cursor even if readBookmark throws partway through the rows.
                cursor.use {
                    val list = mutableListOf<Any?>()
                    while (cursor.moveToNext()) {
                        val bookmark = BookmarkDatabase.readBookmark(cursor)
                        list.add(bookmark)
                    }
                    list
                }
            }

            // Distinct non-empty folder names, converted to folder entries.
            1 -> {
                // Passing true first makes this a DISTINCT query, so each folder name appears once
                // and all rows with no folder collapse into a single null entry.
                val foldersCursor = database
                    .sqlDatabase
                    .query(
                        true, "bookmark", arrayOf("folder"),
                        null, null, null, null, "folder ASC", null
                    )

                val folders = foldersCursor.use { cursor ->
                    val list = mutableListOf<String?>()
                    while (cursor!!.moveToNext()) {
                        val folder = cursor.getString(cursor.getColumnIndex("folder"))
                        list.add(folder)
                    }
                    list
                }

                folders.filterNotNull().filter { it.isNotEmpty() }.map { asFolder(it) }
            }

            // Distinct non-empty folder names as plain strings.
            else -> {
                val foldersCursor = database
                    .sqlDatabase
                    .query(
                        true, "bookmark", arrayOf("folder"),
                        null, null, null, null, "folder ASC", null
                    )

                val folders = foldersCursor.use { cursor ->
                    val list = mutableListOf<String?>()
                    while (cursor!!.moveToNext()) {
                        val folder = cursor.getString(cursor.getColumnIndex("folder"))
                        list.add(folder)
                    }

                    list
                }

                folders.filterNotNull().filter { it.isNotEmpty() }
            }
        }
    }
}
