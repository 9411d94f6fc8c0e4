/*
 * Starts DownloadService in Robolectric and drives it only through
 * DownloadManager.downloadCallback. It posts a running video and then a finished one, and reads
 * the foreground notification after each.
 */
package com.prinodor.allvideodownloader.services

import android.app.Notification
import android.os.Looper
import com.prinodor.allvideodownloader.downloader.DownloadManager
import com.prinodor.allvideodownloader.models.VideoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {

    // The notification follows the download: progress while it runs, "Download complete" after.
    @Test
    fun notificationFollowsTheDownload() {
        // onCreate and onStartCommand, with flags 0 and start id 1, both run before any value is
        // set.
        val service = Robolectric.buildService(DownloadService::class.java).create().startCommand(0, 1).get()
        val video = VideoEntity("https://example.com/a.mp4", "clip")

        video.status = VideoEntity.DOWNLOADING
        video.currentProgress = 0.456
        // setValue on the main thread notifies observers at once, and idle then runs whatever they
        // posted.
        DownloadManager.downloadCallback.value = video
        shadowOf(Looper.getMainLooper()).idle()
        val running = shadowOf(service).lastForegroundNotification
        // A progress of 0.456 shows as 45: the value is scaled by 100 and truncated, not rounded.
        assertEquals(45, running.extras.getInt(Notification.EXTRA_PROGRESS))
        assertEquals("clip", running.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        video.status = VideoEntity.COMPLETE
        DownloadManager.downloadCallback.value = video
        shadowOf(Looper.getMainLooper()).idle()
        val done = shadowOf(service).lastForegroundNotification
        assertEquals("Download complete", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The service leaves the foreground but keeps the notification, so the completion message
        // stays visible.
        assertTrue(shadowOf(service).isForegroundStopped)
        assertFalse(shadowOf(service).notificationShouldRemoved)
    }
}
