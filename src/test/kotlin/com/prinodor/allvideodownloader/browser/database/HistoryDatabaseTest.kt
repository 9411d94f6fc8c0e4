package com.prinodor.allvideodownloader.browser.database

import android.app.Application
import com.prinodor.allvideodownloader.browser.database.history.HistoryDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryDatabaseTest {

    // A visit to a known URL updates its row; a new URL gets a row of its own.
    @Test
    fun historyKeepsOneRowPerUrl() {
        val history = HistoryDatabase(RuntimeEnvironment.getApplication() as Application)
        history.addHistoryEntry("https://example.com/", "Old title").blockingAwait()
        history.addHistoryEntry("https://example.com/", "New title").blockingAwait()
        history.addHistoryEntry("https://example.org/", "Other").blockingAwait()

        history.readableDatabase.rawQuery("SELECT url, title FROM history ORDER BY url", null).use {
            assertEquals(2, it.count)
            it.moveToFirst()
            assertEquals("https://example.com/" to "New title", it.getString(0) to it.getString(1))
        }
    }
}
