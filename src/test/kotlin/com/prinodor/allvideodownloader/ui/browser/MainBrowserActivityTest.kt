/*
 * Drives the in-app browser under Robolectric against a local MockWebServer whose page names two
 * videos. The shadowed WebView loads nothing, so tests call the WebView client's callbacks
 * themselves. They then poll with idleUntil while background work runs and the main looper is
 * drained. Helpers open the browser through the same intent the home screen sends and bring up the
 * sheet of found variants. Tests cover a download, the offer page for free users, a refused site,
 * history, the panic trigger and a keyboard shortcut.
 */
package com.prinodor.allvideodownloader.ui.browser

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.DatabaseUtils
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.GridView
import androidx.lifecycle.Observer
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.browser.IncognitoActivity
import com.prinodor.allvideodownloader.browser.database.history.HistoryDatabase
import com.prinodor.allvideodownloader.downloader.DownloadManager
import com.prinodor.allvideodownloader.models.VideoEntity
import com.prinodor.allvideodownloader.utils.Helper
import com.zendavia.jedy_core_sdk.ui.OfferPageActivity
import java.io.File
import java.net.InetAddress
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainBrowserActivityTest {
    /**
     * Started on the loopback address at port 0 in setUp, so each test gets a free port;
     * server.url builds the addresses the tests load.
     */
    private val server = MockWebServer()
    /**
     * Random contents, so matching bytes prove the saved file came from this response; the two
     * sizes differ so HEAD answers tell the videos apart.
     */
    private val small = Random.nextBytes(120_000)
    private val large = Random.nextBytes(150_000)
    /**
     * Every VideoEntity posted to the download callback while the observer is attached, in order.
     */
    private val posted = mutableListOf<VideoEntity>()
    private val observer = Observer<VideoEntity> { posted.add(it) }

    @Before
    fun setUp() {
        // A page naming two videos; HEAD tells their sizes, GET serves them.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val bytes = when (request.path) {
                    "/page" -> return MockResponse().setBody(
                        """<html><head><title>Clips</title></head><body>
                           <video height="360" src="/small.mp4"></video><video height="720" src="/large.mp4"></video></body></html>"""
                    )
                    "/small.mp4" -> small
                    "/large.mp4" -> large
                    else -> return MockResponse().setResponseCode(404)
                }
                // HEAD answers carry only Content-Length (120000 or 150000); any other method gets
                // the bytes as video/mp4.
                return if (request.method == "HEAD") MockResponse().setHeader("Content-Length", bytes.size)
                else MockResponse().setHeader("Content-Type", "video/mp4").setBody(Buffer().write(bytes))
            }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
    }

    @After
    fun tearDown() {
        // downloadCallback is reached through the class, not an instance, so an observer left
        // attached would keep collecting posts in later tests.
        DownloadManager.downloadCallback.removeObserver(observer)
        server.shutdown()
    }

    /**
     * Polls done() every 20 ms for up to 20 s, draining the main looper after each sleep so
     * results that background work posts to it get applied; fails with "timed out" at the
     * deadline.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // Opens the browser the way the home screen does.
    private fun open(url: String): MainBrowserActivity {
        // A bare activity is the caller; its recorded start intent is then fed to the real browser
        // activity.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        Helper.openInBrowser(home, url)
        return Robolectric.buildActivity(MainBrowserActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    // Starts the test page and opens the sheet of its videos.
    private fun videosOfPage(activity: MainBrowserActivity): GridView {
        val webView = activity.mainBinding().webView
        // Calls the client directly because the shadowed WebView fetches nothing; the variants are
        // expected to come from the page the server serves.
        shadowOf(webView).webViewClient.onPageStarted(webView, server.url("/page").toString(), null)
        // Waits for both videos to be listed before the download button is checked and tapped.
        idleUntil { activity.variantsFragment!!.variants.size == 2 }
        assertEquals(View.VISIBLE, activity.mainBinding().downloadVideoButton.visibility)
        activity.mainBinding().downloadVideoButton.performClick()
        // Lets the sheet fragment attach so requireView below has a view.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.variantsFragment!!.requireView().findViewById(R.id.downloadsGrid)
    }

    @Test
    fun opensTheUrlFromTheHomeScreen() {
        val url = server.url("/page").toString()
        val activity = open(url)

        assertEquals(url, shadowOf(activity.mainBinding().webView).lastLoadedUrl)
    }

    @Test
    fun secondVariantOfAPageDownloads() {
        val activity = open(server.url("/page").toString())
        DownloadManager.downloadCallback.observeForever(observer)

        val grid = videosOfPage(activity)
        assertEquals(2, grid.adapter.count)
        // The test expects position 1 to be the 360-high /small.mp4, which a free user can
        // download.
        grid.performItemClick(null, 1, 1)

        val url = server.url("/small.mp4").toString()
        // Earlier posts for the URL may carry other states; only a COMPLETE post ends the wait.
        idleUntil { posted.any { it.originalUrl == url && it.status == VideoEntity.COMPLETE } }
        val done = posted.last { it.originalUrl == url }
        assertArrayEquals(small, File(done.fileLocation).readBytes())
        assertEquals(View.VISIBLE, activity.toolbarBinding().downloadsBadge.visibility)
    }

    @Test
    fun freeUsersFirstOfTwoVariantsOpensTheOffer() {
        val activity = open(server.url("/page").toString())

        // A free user's tap on position 0 downloads nothing and starts the offer page instead.
        videosOfPage(activity).performItemClick(null, 0, 0)

        assertEquals(OfferPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun youtubeIsRefusedWhileTheFlagIsOff() {
        val activity = open(server.url("/page").toString())
        val webView = activity.mainBinding().webView
        val client = shadowOf(webView).webViewClient

        // true tells the WebView not to load the address; the refusal shows a toast with
        // youtube_not_supported.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://m.youtube.com/watch?v=1"))
        assertEquals(activity.getString(R.string.youtube_not_supported), ShadowToast.getTextOfLatestToast())
        // An address that is not refused returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, server.url("/page").toString()))
    }

    @Test
    fun visitedPageIsInHistory() {
        val url = server.url("/page").toString()
        val activity = open(url)
        val webView = activity.mainBinding().webView

        shadowOf(webView).webViewClient.onPageFinished(webView, url)

        val history = activity.historyModel as HistoryDatabase
        // The history write happens off the main thread, so the test polls the table until its
        // first row is the URL.
        idleUntil { history.readableDatabase.rawQuery("SELECT url FROM history", null).use { it.moveToFirst() && it.getString(0) == url } }
    }

    // The open browser (one task, so a trigger reaches it) wipes the history of its page on a
    // panic trigger, which names no page, and closes.
    @Test
    fun panicTriggerWipesHistoryAndCloses() {
        val url = server.url("/page").toString()
        // Built straight from a view intent rather than through open(), so controller keeps the
        // instance that newIntent reaches.
        val controller = Robolectric.buildActivity(MainBrowserActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup()
        val browser = controller.get()
        val webView = browser.mainBinding().webView
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        val history = browser.historyModel as HistoryDatabase
        idleUntil { DatabaseUtils.queryNumEntries(history.readableDatabase, "history") == 1L }
        // singleTask makes a later intent arrive through onNewIntent on this instance, which is
        // what newIntent simulates.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, browser.packageManager.getActivityInfo(browser.componentName, 0).launchMode)

        // The trigger intent carries no data URI, so the browser must wipe history with no page
        // named.
        controller.newIntent(Intent("info.guardianproject.panic.action.TRIGGER"))

        idleUntil { DatabaseUtils.queryNumEntries(history.readableDatabase, "history") == 0L }
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun ctrlShiftPOpensIncognito() {
        val activity = open(server.url("/page").toString())

        // KeyEvent arguments are down time, event time, action, key code, repeat count and meta
        // state; Ctrl and Shift are both set.
        activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_P, 0, KeyEvent.META_CTRL_ON or KeyEvent.META_SHIFT_ON))

        assertEquals(IncognitoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
