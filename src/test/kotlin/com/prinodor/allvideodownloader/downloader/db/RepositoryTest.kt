/*
 * Robolectric tests of Repository over the app's Room database. They cover round trips through the
 * videos table and a row written by raw SQL.
 */
package com.prinodor.allvideodownloader.downloader.db

import com.prinodor.allvideodownloader.models.VideoEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    // The downloads list reads all rows newest first, the finished ones, and the others.
    @Test
    fun readsAndWritesTheDownloadsTable() {
        // createTime values of 1 and 2 fix the order, so getAll must list newer first.
        val older = VideoEntity("https://example.com/a.mp4", "a").apply { createTime = 1 }
        val newer = VideoEntity("https://example.com/b.m3u8", "b").apply { createTime = 2 }
        Repository.insert(older, newer)
        // Marking only older as COMPLETE splits the rows: older alone counts as downloaded, and
        // newer alone as downloading, typed M3U8 from its url.
        older.status = VideoEntity.COMPLETE
        older.currentSize = 42
        // updateVideo stores the changed status and currentSize, which getDownloaded then returns.
        Repository.updateVideo(older)

        assertEquals(listOf("b", "a"), Repository.getAll().map { it.name })
        assertEquals(42L, Repository.getDownloaded().single().currentSize)
        assertEquals(VideoEntity.M3U8, Repository.getDownloading().single().type)

        Repository.delete(newer)
        assertEquals(listOf("a"), Repository.getAll().map { it.name })
    }

    // A stored row without a name is read with an empty one.
    @Test
    fun readsARowWithoutAName() {
        (Repository.videoDao as VideoDao_Impl).__db.openHelper.writableDatabase.execSQL(
            "INSERT INTO videos (originalUrl, type, name, fileSize, currentSize, currentProgress, tsSize, createTime, status, isPrivate, bandwidth, taskId) VALUES (?, 1, NULL, 0, 0, 0, 0, 0, 0, 1, -1, 0)",
            arrayOf("https://example.com/c.mp4")
        )
        assertEquals("", Repository.getAll().single().name)
    }
}
