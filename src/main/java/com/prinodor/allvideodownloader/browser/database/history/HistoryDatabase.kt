/*
 * SQLite store of visited pages behind HistoryRepository. addHistoryEntry reuses the row of a URL
 * seen before, and deleteHistory empties the table. Both are lazy Completables that touch the
 * database only when subscribed, on the subscriber's scheduler.
 */
package com.prinodor.allvideodownloader.browser.database.history

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.reactivex.Completable

/**
 * The visited pages, kept in the SQLite table `history`: one row a URL, with the title and the
 * time of the last visit.
 */
class HistoryDatabase(
    application: Application
) : SQLiteOpenHelper(application, DATABASE_NAME, null, DATABASE_VERSION), HistoryRepository {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_HISTORY ($KEY_ID INTEGER PRIMARY KEY, $KEY_URL TEXT, " +
                "$KEY_TITLE TEXT, $KEY_TIME_VISITED INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // A version change drops and recreates the table, losing all history.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_HISTORY")
        onCreate(db)
    }

    /**
     * A URL visited before gets the new title and visit time; a new URL gets a row.
     */
    override fun addHistoryEntry(url: String, title: String): Completable = Completable.fromAction {
        val values = ContentValues().apply {
            put(KEY_URL, url)
            put(KEY_TITLE, title)
            put(KEY_TIME_VISITED, System.currentTimeMillis())
        }
        val database = writableDatabase
        // The row is updated first, and a new one is inserted only when no row matched. For
        // example, the first visit to a URL updates 0 rows and inserts one, while the next visit
        // updates that row's title and time.
        if (database.update(TABLE_HISTORY, values, "$KEY_URL = ?", arrayOf(url)) == 0) {
            database.insert(TABLE_HISTORY, null, values)
        }
    }

    override fun deleteHistory(): Completable = Completable.fromAction {
        // The null where clause deletes every row but leaves the table in place.
        writableDatabase.delete(TABLE_HISTORY, null, null)
    }

    companion object {
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "historyManager"
        private const val TABLE_HISTORY = "history"

        private const val KEY_ID = "id"
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"
        private const val KEY_TIME_VISITED = "time"
    }
}
