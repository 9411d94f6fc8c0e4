/*
 * SQLite store of the bookmarks behind BookmarkRepository, one row each holding url, title, folder
 * name and position. Each operation is a lazy Completable or Single, so the database is opened
 * only when subscribed, on the subscriber's scheduler. Folders exist only as title text in the
 * folder column; toFolder turns that text back into a Bookmark.Folder on reading, with empty text
 * as the root.
 */
package com.prinodor.allvideodownloader.browser.database.bookmark

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.browser.database.Bookmark
import com.prinodor.allvideodownloader.browser.database.toFolder
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * The bookmarks, kept in the SQLite table `bookmark`.
 */
class BookmarkDatabase(
    application: Application
) : SQLiteOpenHelper(application, DATABASE_NAME, null, DATABASE_VERSION), BookmarkRepository {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_BOOKMARK ($KEY_ID INTEGER PRIMARY KEY, $KEY_URL TEXT, " +
                "$KEY_TITLE TEXT, $KEY_FOLDER TEXT, $KEY_POSITION INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table and recreates it empty, so raising DATABASE_VERSION
        // erases every stored bookmark.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_BOOKMARK")
        onCreate(db)
    }

    override fun insertAll(bookmarks: List<Bookmark.Entry>): Completable = Completable.fromAction {
        val database = writableDatabase
        // One transaction covers the whole list, so the rows become visible together. An exception
        // mid-loop skips setTransactionSuccessful, and endTransaction then rolls back the rows
        // already inserted. An empty list commits nothing.
        database.beginTransaction()
        try {
            for (bookmark in bookmarks) {
                val values = ContentValues().apply {
                    put(KEY_URL, bookmark.url)
                    put(KEY_TITLE, bookmark.title)
                    put(KEY_FOLDER, bookmark.folder.title)
                    put(KEY_POSITION, bookmark.position)
                }
                // No id is put, so SQLite assigns the INTEGER PRIMARY KEY; inserting the same url
                // twice gives two rows.
                database.insert(TABLE_BOOKMARK, null, values)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Reads the default bookmarks, one JSON object a line with `url`, `title`, `order` and
     * `folder`. A line that doesn't parse is logged and skipped; the others are still added.
     */
    override fun importDefaultBookmarks(context: Context): Completable = Completable.defer {
        // defer reads the file at each subscription rather than at the call, so subscribing twice
        // inserts the defaults twice.
        val bookmarks = ArrayList<Bookmark.Entry>()
        try {
            // useLines closes the reader once the lines are consumed, even when an exception
            // leaves the loop.
            context.resources.openRawResource(R.raw.default_bookmarks).bufferedReader().useLines { lines ->
                for (line in lines) {
                    try {
                        // Each line must hold a whole JSON object. A blank line or a missing key
                        // throws JSONException and drops only that line. getInt also accepts
                        // "order" written as a numeric string, such as "3".
                        val json = JSONObject(line)
                        bookmarks.add(
                            Bookmark.Entry(
                                url = json.getString("url"),
                                title = json.getString("title"),
                                position = json.getInt("order"),
                                folder = json.getString("folder").toFolder()
                            )
                        )
                    } catch (e: JSONException) {
                        Log.e(TAG, "Can't parse line $line", e)
                    }
                }
            }
        } catch (e: IOException) {
            // After a read failure, the lines parsed before it are still inserted below.
            Log.e(TAG, "Error reading the bookmarks file", e)
        }
        // Returns the Completable from insertAll, so the inserts happen within the same
        // subscription.
        insertAll(bookmarks)
    }

    override fun getAllBookmarksSorted(): Single<List<Bookmark.Entry>> = Single.fromCallable {
        // Rows are ordered by folder text, then position, then title; the root's empty folder text
        // sorts before every named folder.
        readableDatabase.query(TABLE_BOOKMARK, null, null, null, null, null, "$KEY_FOLDER, $KEY_POSITION, $KEY_TITLE").use { cursor ->
            generateSequence { cursor.takeIf { it.moveToNext() } }.map {
                // The sequence yields the cursor itself while moveToNext succeeds. map reads each
                // row before the next move, and toList runs inside use, so the cursor closes after
                // the last row.
                Bookmark.Entry(
                    url = it.getString(it.getColumnIndexOrThrow(KEY_URL)),
                    title = it.getString(it.getColumnIndexOrThrow(KEY_TITLE)),
                    position = it.getInt(it.getColumnIndexOrThrow(KEY_POSITION)),
                    folder = it.getString(it.getColumnIndexOrThrow(KEY_FOLDER)).toFolder()
                )
            }.toList()
        }
    }

    override fun count(): Single<Long> = Single.fromCallable {
        // Counts the rows with an SQL count, without reading them.
        DatabaseUtils.queryNumEntries(readableDatabase, TABLE_BOOKMARK)
    }

    companion object {
        private const val TAG = "BookmarkDatabase"
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "bookmarkManager"
        private const val TABLE_BOOKMARK = "bookmark"

        /**
         * This class never writes the id; SQLite fills it on insert.
         */
        private const val KEY_ID = "id"
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"
        private const val KEY_FOLDER = "folder"
        private const val KEY_POSITION = "position"
    }
}
