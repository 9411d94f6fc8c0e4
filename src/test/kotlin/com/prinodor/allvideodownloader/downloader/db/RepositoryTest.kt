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
        val older = VideoEntity("https://example.com/a.mp4", "a").apply { createTime = 1 }
        val newer = VideoEntity("https://example.com/b.m3u8", "b").apply { createTime = 2 }
        Repository.insert(older, newer)
        older.status = VideoEntity.COMPLETE
        older.currentSize = 42
        Repository.updateVideo(older)

        assertEquals(listOf("b", "a"), Repository.getAll().map { it.name })
        assertEquals(42L, Repository.getDownloaded().single().currentSize)
        assertEquals(VideoEntity.M3U8, Repository.getDownloading().single().type)

        Repository.delete(newer)
        assertEquals(listOf("a"), Repository.getAll().map { it.name })
    }
}
