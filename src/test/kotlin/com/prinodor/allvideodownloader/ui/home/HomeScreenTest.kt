/*
 * Tests the home screen under Robolectric: its bottom-bar tabs, the address field with Go and
 * Paste, the Bookmarks button and the open counter. Each test builds HomeActivity and drains the
 * main looper so the navigation host's first fragment is attached. Tests that leave the screen
 * capture the started intent. In loadedUrl they feed it to a real MainBrowserActivity and wait for
 * the address its WebView loads.
 */
package com.prinodor.allvideodownloader.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.prinodor.allvideodownloader.App
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.browser.database.Bookmark
import com.prinodor.allvideodownloader.ui.browser.MainBrowserActivity
import java.io.File
import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private fun start(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The one child of the navigation host that is visible; it fails unless exactly one tab shows.
     */
    private fun HomeActivity.tab(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.homeNav) as NavHostFragment)
            .childFragmentManager.fragments.single { it.isVisible }

    /**
     * Clicks a bottom-bar child by position and drains the looper so navigation completes.
     */
    private fun HomeActivity.tap(index: Int) {
        binding.bottomBar.getChildAt(index).performClick()
        idle()
    }

    // The home screen opens on the browser tab, and each bottom bar item shows its own tab.
    @Test
    fun bottomBarSwitchesTabs() {
        val home = start()
        assertTrue(home.tab() is BrowserFragment)
        // Positions 0, 1 and 2 below are the browser, apps and downloads tabs.
        assertEquals(3, home.binding.bottomBar.childCount)

        home.tap(1)
        assertTrue(home.tab() is AppsFragment)
        home.tap(2)
        assertTrue(home.tab() is DownloadsFragment)
        home.tap(0)
        assertTrue(home.tab() is BrowserFragment)
        assertTrue(home.binding.bottomBar.getChildAt(0).isSelected)
    }

    // Go opens a typed web address in the browser screen; with an empty field it does nothing.
    @Test
    fun goOpensTheTypedAddressInTheBrowser() {
        val home = start()
        // The address field and its buttons are reached after tapping position 1.
        home.tap(1)
        val url = home.findViewById<EditText>(R.id.urlInput)
        val go = home.findViewById<View>(R.id.goButton)
        // The notification permission request of the start is not under test here.
        shadowOf(home).clearNextStartedActivities()

        // With the field empty, Go starts nothing.
        go.performClick()
        assertNull(shadowOf(home).nextStartedActivity)

        // The spaces around the address are trimmed before it becomes the intent's data.
        url.setText(" https://example.com/watch?v=1 ")
        go.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(MainBrowserActivity::class.java.name, started.component!!.className)
        assertEquals(Uri.parse("https://example.com/watch?v=1"), started.data)
    }

    // Paste with an empty clipboard leaves the field empty and opens nothing; a copied address opens in the browser.
    @Test
    fun pasteOpensTheCopiedAddress() {
        val home = start()
        home.tap(1)
        val url = home.findViewById<EditText>(R.id.urlInput)
        val paste = home.findViewById<View>(R.id.pasteButton)
        shadowOf(home).clearNextStartedActivities()

        // An empty clipboard leaves the field empty.
        paste.performClick()
        assertEquals("", url.text.toString())
        assertNull(shadowOf(home).nextStartedActivity)

        // The clip's label is empty; only its text is pasted.
        home.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "https://example.com/v"))
        // Paste alone, without Go, starts the browser on the copied address.
        paste.performClick()
        assertEquals(Uri.parse("https://example.com/v"), shadowOf(home).nextStartedActivity.data)
    }

    // An address typed without a scheme loads in the browser as a web address; a site's own page
    // named like the bookmarks page loads as it is.
    @Test
    fun addressWithoutSchemeLoadsAsAWebAddress() {
        val home = start()
        home.tap(1)
        val input = home.findViewById<EditText>(R.id.urlInput)
        input.setText("vimeo.com/abc")
        assertEquals("http://vimeo.com/abc", loadedUrl(home, R.id.goButton))

        // The server is started only to get a real loopback port for the address; it serves
        // nothing and closes when use ends.
        MockWebServer().use { server ->
            server.start(InetAddress.getLoopbackAddress(), 0)
            val page = "http://127.0.0.1:${server.port}/bookmarks.html"
            input.setText(page)
            // A page on another host whose path ends in bookmarks.html is loaded unchanged.
            assertEquals(page, loadedUrl(home, R.id.goButton))
        }
    }

    // The browser tab's Bookmarks button opens the browser on a page, written anew at each open,
    // whose links are the stored bookmarks.
    @Test
    fun bookmarksButtonOpensThePageOfTheStoredBookmarks() {
        val home = start()
        // Each call taps Bookmarks again, takes the file path from the loaded URL and parses the
        // page's anchor links.
        fun links() = Jsoup.parse(File(Uri.parse(loadedUrl(home, R.id.bookmarkButton)).path!!).readText()).select("a")
        // The four bookmarks present before any is inserted, in order.
        assertEquals(listOf("Google", "Wikipedia", "Vimeo", "Dailymotion"), links().map { it.text() })

        (home.application as App).bookmarkModel.insertAll(listOf(Bookmark.Entry("https://example.com/", "Example", 4, Bookmark.Folder.Root))).blockingAwait()
        // blockingAwait above waits for the insert, so the page written at the next open already
        // lists Example, at position 4 after the four defaults.
        assertEquals("https://example.com/", links().map { it.attr("href") }.last())
    }

    /** Taps the button, follows it to the browser screen and gives the address that loads there. */
    private fun loadedUrl(home: HomeActivity, button: Int): String {
        // Clears earlier starts so nextStartedActivity below is the one this tap made.
        shadowOf(home).clearNextStartedActivities()
        home.findViewById<View>(button).performClick()
        val browser = Robolectric.buildActivity(MainBrowserActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val webView = shadowOf(browser.mainBinding().webView)
        // Polls for up to 10 s, draining the looper, because the load may be posted rather than
        // made during setup.
        val deadline = System.currentTimeMillis() + 10_000
        while (webView.lastLoadedUrl == null) {
            check(System.currentTimeMillis() < deadline) { "nothing loaded" }
            Thread.sleep(10)
            idle()
        }
        return webView.lastLoadedUrl
    }

    // Each start of the home screen counts one more open of the app.
    @Test
    fun eachStartCountsAnOpen() {
        val app = RuntimeEnvironment.getApplication()
        // The preferences file is named after the app_name string; the counter is read with 0 as
        // default.
        val prefs = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)
        start()
        // The first start raises the counter from 0 to 1, the second to 2.
        assertEquals(1, prefs.getInt("KEY_OPEN_COUNTER", 0))
        start()
        assertEquals(2, prefs.getInt("KEY_OPEN_COUNTER", 0))
    }
}
