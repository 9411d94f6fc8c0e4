/*
 * Robolectric tests that run DownloadManager against a local MockWebServer and record every
 * VideoEntity posted to downloadCallback. The helpers idle the main looper until a post for a url
 * meets a condition, and then read the stored row. Each assertion therefore checks what the
 * manager reported and what it saved. The cases cover a whole file, a pause resumed with a Range
 * request, an HLS playlist joined into one file, a failing url, and the splash restarting stored
 * downloads.
 */
package com.prinodor.allvideodownloader.downloader

import android.os.Looper
import androidx.lifecycle.Observer
import com.prinodor.allvideodownloader.downloader.db.Repository
import com.prinodor.allvideodownloader.models.VideoEntity
import com.prinodor.allvideodownloader.ui.SplashActivity
import java.io.File
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and port.
     */
    private val server = MockWebServer()
    /**
     * Posts are kept in arrival order. The observer runs on the main thread, so the list grows
     * only while a helper idles the looper.
     */
    private val posted = mutableListOf<VideoEntity>()
    private val observer = Observer<VideoEntity> { posted.add(it) }

    @Before
    fun setUp() {
        // downloadCallback is reached through the class and outlives the test, so this observer,
        // added without an owner, is removed in tearDown.
        DownloadManager.downloadCallback.observeForever(observer)
        server.start(InetAddress.getLoopbackAddress(), 0)
    }

    @After
    fun tearDown() {
        DownloadManager.downloadCallback.removeObserver(observer)
        server.shutdown()
    }

    // Serves these bytes, honouring a Range request, slowly when asked.
    private fun serve(path: String, bytes: ByteArray, slow: Boolean = false) {
        // The dispatcher answers every request, and any path other than the given one gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path != path) return MockResponse().setResponseCode(404)
                // Only the open form "bytes=N-" is parsed: "bytes=100000-" gives 100000, and a
                // missing Range header gives 0.
                val from = request.getHeader("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt() ?: 0
                // A non-zero offset answers 206 with the bytes from that offset on; otherwise the
                // answer is 200 with all of them. For example, a 400000-byte file resumed at
                // 100000 sends 300000 bytes.
                val response = MockResponse().setResponseCode(if (from > 0) 206 else 200)
                    .setHeader("Content-Type", "video/mp4")
                    .setBody(Buffer().write(bytes, from, bytes.size - from))
                // 8192 bytes every 50 ms is about 160 KB a second. So 400000 bytes take close to
                // 2.4 s, which is time enough to pause midway.
                return if (slow) response.throttleBody(8192, 50, TimeUnit.MILLISECONDS) else response
            }
        }
    }

    // Idles the main looper until a post shows the video in that state.
    private fun await(url: String, until: (VideoEntity) -> Boolean): VideoEntity {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            // Idling delivers LiveData posts made on download threads to the observer.
            shadowOf(Looper.getMainLooper()).idle()
            // lastOrNull takes the newest matching post, whose counts are the latest.
            posted.lastOrNull { it.originalUrl == url && until(it) }?.let { return it }
            assertTrue("timed out waiting for $url", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    // DownloadManager stores a row just after it posts the change, so the table may lag the last post a little.
    private fun storedStatus(expected: Int): Int {
        val deadline = System.currentTimeMillis() + 5_000
        // single() also asserts that there is exactly one row. After 5 s the stored status is
        // returned as it is, so the caller's assert reports the mismatch.
        while (Repository.getAll().single().status != expected && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return Repository.getAll().single().status
    }

    /**
     * distinct keeps first-seen order, so the many DOWNLOADING progress posts count once, between
     * PREPARE and COMPLETE.
     */
    private fun statuses(url: String) = posted.filter { it.originalUrl == url }.map { it.status }.distinct()

    @Test
    fun downloadsWholeFileAndPostsEachChange() {
        val bytes = Random.nextBytes(300_000)
        serve("/clip.mp4", bytes)
        val url = server.url("/clip.mp4").toString()

        DownloadManager.getInstance().downloadVideo(VideoEntity(url, "clip"))
        val done = await(url) { it.status == VideoEntity.COMPLETE }

        assertArrayEquals(bytes, File(done.fileLocation).readBytes())
        // currentProgress is a fraction that ends at exactly 1.0, and fileSize is the length the
        // server sent.
        assertEquals(1.0, done.currentProgress, 0.0)
        assertEquals(300_000L, done.fileSize)
        assertEquals(listOf(VideoEntity.PREPARE, VideoEntity.DOWNLOADING, VideoEntity.COMPLETE), statuses(url))
        assertEquals(VideoEntity.COMPLETE, storedStatus(VideoEntity.COMPLETE))
        assertEquals(
            "com.prinodor.allvideodownloader.services.DownloadService",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className
        )
    }

    @Test
    fun stopTaskPausesAndSecondDownloadResumes() {
        val bytes = Random.nextBytes(400_000)
        serve("/long.mp4", bytes, slow = true)
        val url = server.url("/long.mp4").toString()
        val video = VideoEntity(url, "long")

        DownloadManager.getInstance().downloadVideo(video)
        // Pausing only after some bytes are counted leaves a partial file to resume from.
        await(url) { it.status == VideoEntity.DOWNLOADING && it.currentSize > 0 }
        DownloadManager.getInstance().stopTask(video)
        // The task counts into a video of its own; its post of the pause carries the count, as the
        // downloads list takes it in.
        val paused = await(url) { it.status == VideoEntity.PAUSE && it.currentSize > 0 }

        // The paused post is passed back, not the original object, because the post carries the
        // counted size.
        DownloadManager.getInstance().downloadVideo(paused)
        val done = await(url) { it.status == VideoEntity.COMPLETE }

        // Requests are recorded in order. The first, the initial fetch, is skipped, and the second
        // must carry the resume offset.
        server.takeRequest()
        val resumedFrom = server.takeRequest().getHeader("Range")!!.removePrefix("bytes=").removeSuffix("-").toLong()
        assertTrue(resumedFrom > 0)
        // A positive offset together with matching bytes shows that the parts join without gap or
        // overlap.
        assertArrayEquals(bytes, File(done.fileLocation).readBytes())
    }

    @Test
    fun hlsPlaylistDownloadsIntoOneFile() {
        // Sizes 10000, 10001 and 10002 differ, so a dropped or swapped segment changes the joined
        // bytes.
        val segments = List(3) { Random.nextBytes(10_000 + it) }
        server.dispatcher = object : Dispatcher() {
            // Only the 1280x720 entry has a media playlist and segments; the 320x180 one answers
            // 404. Completing therefore shows that the higher variant was chosen.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/master.m3u8" -> MockResponse().setBody(
                    "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=200000,RESOLUTION=320x180\nlow/index.m3u8\n" +
                        "#EXT-X-STREAM-INF:BANDWIDTH=900000,RESOLUTION=1280x720\nhigh/index.m3u8\n"
                )
                "/high/index.m3u8" -> MockResponse().setBody(
                    "#EXTM3U\n#EXT-X-TARGETDURATION:4\n" +
                        segments.indices.joinToString("") { "#EXTINF:4.0,\nseg$it.ts\n" } + "#EXT-X-ENDLIST\n"
                )
                else -> Regex("/high/seg(\\d)\\.ts").matchEntire(request.path!!)
                    ?.let { MockResponse().setBody(Buffer().write(segments[it.groupValues[1].toInt()])) }
                    ?: MockResponse().setResponseCode(404)
            }
        }
        val url = server.url("/master.m3u8").toString()

        DownloadManager.getInstance().downloadVideo(VideoEntity(url, "live"))
        val done = await(url) { it.status == VideoEntity.COMPLETE }

        val file = File(done.fileLocation)
        // The file must be the three segments joined in playlist order, and tsSize counts them.
        assertArrayEquals(segments.reduce { a, b -> a + b }, file.readBytes())
        assertEquals(3, done.tsSize)
        // No file named "ts." plus the output's name may remain beside it once the download
        // completes.
        assertFalse(File(file.parentFile, "ts." + file.name).exists())
    }

    @Test
    fun failingUrlEndsInError() {
        serve("/other.mp4", ByteArray(10))
        val url = server.url("/missing.mp4").toString()

        DownloadManager.getInstance().downloadVideo(VideoEntity(url, "missing"))

        await(url) { it.status == VideoEntity.ERROR }
        assertEquals(VideoEntity.ERROR, storedStatus(VideoEntity.ERROR))
    }

    // At launch the splash hands unfinished downloads back to DownloadManager; a paused one waits for the user.
    @Test
    fun splashResumesUnfinishedDownloads() {
        val bytes = Random.nextBytes(50_000)
        serve("/left.mp4", bytes)
        // Marked DOWNLOADING in the table, so the splash counts it as unfinished and hands it
        // back.
        val left = VideoEntity(server.url("/left.mp4").toString(), "left").apply { status = VideoEntity.DOWNLOADING }
        // /paused.mp4 has no route, so any fetch of it would add to requestCount.
        val paused = VideoEntity(server.url("/paused.mp4").toString(), "paused").apply { status = VideoEntity.PAUSE }
        Repository.insert(left, paused)

        // Launching the splash is the only trigger; no downloadVideo call is made here.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val done = await(left.originalUrl) { it.status == VideoEntity.COMPLETE }

        assertArrayEquals(bytes, File(done.fileLocation).readBytes())
        // One request in all: the left file was fetched once and the paused one not at all.
        assertEquals(1, server.requestCount)
    }
}
