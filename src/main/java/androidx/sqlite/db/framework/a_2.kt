/*
 * Wraps a Kotlin function as the platform SQLiteDatabase.CursorFactory, so a lambda can be passed
 * wherever the database expects a cursor factory.
 */
package androidx.sqlite.db.framework

import android.database.Cursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

class a_2(
    val a: (
        db: SQLiteDatabase,
        driver: SQLiteCursorDriver,
        editTable: String?,
        query: SQLiteQuery
    ) -> Cursor
) : SQLiteDatabase.CursorFactory {
    /**
     * Forwards all four arguments unchanged and returns whatever cursor the wrapped function
     * builds.
     */
    override fun newCursor(
        db: SQLiteDatabase,
        driver: SQLiteCursorDriver,
        editTable: String?,
        query: SQLiteQuery
    ): Cursor = a(db, driver, editTable, query)
}
