/*
 * Checks how variants are found, against a local MockWebServer. VariantFetcher.fetch reads a page,
 * and VariantBuilder.buildSingleVariant judges a direct link from its headers. HlsVariantCallback
 * reads a master playlist that ExoPlayer's DownloadHelper prepares.
 */
package com.prinodor.allvideodownloader.downloader

import android.os.Looper
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.prinodor.allvideodownloader.models.Variant
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VariantFinderTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start(InetAddress.getLoopbackAddress(), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    // Answers with this type and length; the body itself is never read.
    private fun head(type: String, length: Long) =
        MockResponse().setHeader("Content-Type", type).setHeader("Content-Length", length)

    @Test
    fun fetchListsTheVideosAPageNames() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/page" -> MockResponse().setBody(
                    """<html><head><title>Clips</title>
                       <meta property="og:video" content="/b.mp4"></head>
                       <body><video height="720"><source src="/a.mp4"></video></body></html>"""
                )
                "/a.mp4" -> head("video/mp4", 3_000_000)
                else -> head("video/mp4", 5_000_000)
            }
        }

        // runBlocking runs the suspend call on the test thread until it returns.
        val variants = runBlocking { VariantFetcher.fetch(server.url("/page").toString()) }

        // The video element's source comes before the og:video one, and both relative paths come
        // back as absolute urls on the server.
        assertEquals(listOf(server.url("/a.mp4").toString(), server.url("/b.mp4").toString()), variants.map { it.url })
        // Height 720 comes from the video element's height attribute, and the meta entry has none,
        // so it reads 0. Sizes are each url's Content-Length.
        assertEquals(listOf(720 to 3_000_000L, 0 to 5_000_000L), variants.map { it.height to it.fileSize })
        // The text of the title element is carried on the first variant.
        assertEquals("Clips", variants.first().title)
    }

    @Test
    fun buildSingleVariantTakesOnlyLargeVideos() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/small.mp4" -> head("video/mp4", 500_000)
                "/page.html" -> head("text/html", 3_000_000)
                else -> head("video/mp4", 3_000_000)
            }
        }

        runBlocking {
            // A video/mp4 of 500000 bytes yields null, so small files are refused.
            assertNull(VariantBuilder.buildSingleVariant(server.url("/small.mp4").toString()))
            // A 3000000-byte text/html response also yields null, so the type matters as well as
            // the size.
            assertNull(VariantBuilder.buildSingleVariant(server.url("/page.html").toString()))
            // A 3000000-byte video/mp4 is accepted and keeps its Content-Length as fileSize.
            assertEquals(3_000_000L, VariantBuilder.buildSingleVariant(server.url("/big.mp4").toString())?.fileSize)
        }
    }

    @Test
    fun hlsVariantCallbackReadsTheHeightOfAPlaylist() {
        // The master names a single 1280x720 variant. Every other path gets a one-segment media
        // playlist, which lets the load finish.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/master.m3u8" -> MockResponse().setBody(
                    "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=900000,RESOLUTION=1280x720,CODECS=\"avc1.64001f,mp4a.40.2\"\nhigh.m3u8\n"
                )
                else -> MockResponse().setBody("#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXT-X-ENDLIST\n")
            }
        }
        val context = RuntimeEnvironment.getApplication()
        val url = server.url("/master.m3u8").toString()
        var variant: Variant? = null
        // A plain Continuation collects the callback's resume, and getOrThrow rethrows a failure
        // right there.
        val continuation = Continuation<Variant>(EmptyCoroutineContext) { variant = it.getOrThrow() }

        // DownloadHelper reports through the looper of the thread that made it, here the main one,
        // so the loop below must idle that looper.
        DownloadHelper.forMediaItem(context, MediaItem.fromUri(url), DefaultRenderersFactory(context), DefaultHttpDataSource.Factory())
            .prepare(HlsVariantCallback(continuation, url))
        val deadline = System.currentTimeMillis() + 20_000
        while (variant == null) {
            assertTrue(System.currentTimeMillis() < deadline)
            // Sleeping lets the loading threads work, and idling then delivers any callback. The
            // deadline fails the test after 20 s.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // 720 is the height half of RESOLUTION=1280x720.
        assertEquals(720, variant!!.height)
    }
}
