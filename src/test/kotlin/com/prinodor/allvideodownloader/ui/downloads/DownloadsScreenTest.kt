/*
 * Tests the downloads list screen, its row taps and its options sheet under Robolectric, with
 * finished, running and paused downloads stored before the activity is built. A local
 * MockWebServer serves any bytes a download fetches. An observer records every entity the download
 * manager posts, so awaitStored can wait until a state is both stored in the Repository and
 * delivered to the list. The finished file lives in the app's files folder and is reached through
 * FileProvider content URIs, whose cached roots are cleared for each test. An in-memory content
 * provider takes the media store's authority for saving to the gallery.
 */
package com.prinodor.allvideodownloader.ui.downloads

import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.downloader.DownloadManager
import com.prinodor.allvideodownloader.downloader.db.Repository
import com.prinodor.allvideodownloader.models.VideoEntity
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DownloadsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val posted = mutableListOf<VideoEntity>()
    private val observer = Observer<VideoEntity> { posted.add(it) }
    /**
     * 3000 counting bytes; 3000 / 1024 rounds to the 2.93 KB the rows show.
     */
    private val bytes = ByteArray(3000) { it.toByte() }
    private lateinit var done: VideoEntity
    private lateinit var running: VideoEntity
    private lateinit var paused: VideoEntity
    private lateinit var activity: DownloadsActivity
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        // Attached before anything else runs, so posts made during setup are also recorded.
        DownloadManager.downloadCallback.observeForever(observer)
        server.start(InetAddress.getLoopbackAddress(), 0)
        val folder = File(app.filesDir, "downloads").apply { mkdirs() }
        // Stored as complete with its 3000 bytes written to files/downloads/done.mp4, so play,
        // share, save and delete have a real file.
        done = VideoEntity(server.url("/done.mp4").toString(), "Done clip").apply {
            status = VideoEntity.COMPLETE
            fileLocation = File(folder, "done.mp4").apply { writeBytes(bytes) }.path
            fileSize = 3000
            currentSize = 3000
        }
        // Running at 1000 of 4000 bytes with no file; nothing here starts a request for it.
        running = VideoEntity(server.url("/running.mp4").toString(), "Running clip").apply {
            status = VideoEntity.DOWNLOADING
            fileSize = 4000
            currentSize = 1000
        }
        paused = VideoEntity(server.url("/paused.mp4").toString(), "Paused clip").apply {
            status = VideoEntity.PAUSE
            fileSize = 3000
        }
        // Inserted before the activity is built, so the list loads all three at creation.
        Repository.insert(done, running, paused)
        forgetFileProviderRoots()

        activity = Robolectric.buildActivity(DownloadsActivity::class.java).setup().get()
        list = activity.findViewById(R.id.recyclerView)
        idle()
    }

    @After
    fun tearDown() {
        DownloadManager.downloadCallback.removeObserver(observer)
        server.shutdown()
    }

    // FileProvider keeps the roots it found in a static map; each test here has its own files folder.
    private fun forgetFileProviderRoots() {
        // Reads FileProvider's private static sCache through reflection and empties it, so the
        // next content URI resolves against this test's files folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches only the attached child views of the list and matches by title prefix; null when no
     * attached row starts with the name.
     */
    private fun row(name: String): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.title).text.startsWith(name) }

    // The text of a row's view, or null while it is hidden.
    private fun text(row: View, id: Int) =
        row.findViewById<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    // Runs the main looper every 200 ms, so the list takes in the download manager's posts while
    // the download goes on, until the manager has stored the video in that state and its post of
    // that state has reached the list.
    private fun awaitStored(url: String, status: Int) {
        // Fails with the URL and status once 20 s have passed.
        val deadline = System.currentTimeMillis() + 20_000
        while (Repository.getAll().none { it.originalUrl == url && it.status == status } ||
            posted.none { it.originalUrl == url && it.status == status }
        ) {
            assertTrue("$url never stored and posted with status $status", System.currentTimeMillis() < deadline)
            Thread.sleep(200)
            idle()
        }
    }

    // The options sheet of the finished download.
    private fun openSheet(): View {
        row("Done clip")!!.findViewById<View>(R.id.menuButton).performClick()
        idle()
        // single() fails if an earlier sheet is still attached, so a second call in one test needs
        // the first sheet to have closed after its tap.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<OptionSheetFragment>().single()
        return sheet.requireView()
    }

    // The list shows each download with its name, status and size, and follows a posted progress change.
    @Test
    fun listShowsEachDownloadAndFollowsItsProgress() {
        // All three stored downloads are laid out as rows.
        assertEquals(3, list.childCount)
        val doneRow = row("Done clip")!!
        // 3000 / 1024 = 2.9297, shown as 2.93 KB.
        assertEquals("2.93 KB", text(doneRow, R.id.size))
        assertEquals(View.GONE, doneRow.findViewById<View>(R.id.progressBar).visibility)
        assertEquals("Paused", text(row("Paused clip")!!, R.id.status_text))

        val update = VideoEntity(running.originalUrl, running.name).apply {
            status = VideoEntity.DOWNLOADING
            currentProgress = 0.5
            currentSize = 2000
            fileSize = 4000
            currentSpeed = "1.5 KB"
        }
        // A new entity with the running row's originalUrl; the list is expected to apply it to
        // that row rather than add one.
        DownloadManager.downloadCallback.value = update
        idle()

        val runningRow = row("Running clip")!!
        // currentProgress 0.5 becomes a progress of 50, and the speed text gains "/s".
        assertEquals(50, runningRow.findViewById<LinearProgressIndicator>(R.id.progressBar).progress)
        assertEquals("1.5 KB/s", text(runningRow, R.id.playingText))
    }

    // A row that showed a finished download and is bound again to a running one has no play on its thumbnail.
    @Test
    fun reboundRowPlaysNothingFromItsThumbnail() {
        val adapter = list.adapter as DownloadsAdapter
        // A holder made outside the RecyclerView, so only the test binds it.
        val holder = adapter.onCreateViewHolder(list, 0) as DownloadsAdapter.ViewHolder
        adapter.onBindViewHolder(holder, adapter.items.indexOfFirst { it.originalUrl == done.originalUrl })
        // Binding the running item onto a holder that showed the finished one must leave its
        // thumbnail without the play action.
        adapter.onBindViewHolder(holder, adapter.items.indexOfFirst { it.originalUrl == running.originalUrl })
        holder.thumbnail.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    // A tap on a running row pauses it; a tap on a paused row resumes it, and it finishes at its
    // full size while the list takes in its progress.
    @Test
    fun tapPausesARunningRowAndResumesAPausedOne() {
        row("Running clip")!!.findViewById<View>(R.id.clickForOptions).performClick()
        idle()
        // The pause is posted on the main looper, so one idle is enough to record it.
        assertEquals(VideoEntity.PAUSE, posted.last { it.originalUrl == running.originalUrl }.status)
        assertEquals("Paused", text(row("Running clip")!!, R.id.status_text))

        // 1,000,000 zero bytes sent 8192 at a time every 10 ms, about 123 chunks or 1.2 s, so the
        // download spans several polls of awaitStored.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(1_000_000))).throttleBody(8192, 10, TimeUnit.MILLISECONDS))
        row("Paused clip")!!.findViewById<View>(R.id.clickForOptions).performClick()
        awaitStored(paused.originalUrl, VideoEntity.COMPLETE)
        // takeRequest gives the first request the server saw, so the resume is the first fetch
        // made and the paused running row fetched nothing.
        assertEquals("/paused.mp4", server.takeRequest().path)
        assertEquals(1_000_000L, Repository.getAll().single { it.originalUrl == paused.originalUrl }.currentSize)
        // 1,000,000 / 1024 = 976.5625, shown as 976.56 KB.
        assertEquals("976.56 KB", text(row("Paused clip")!!, R.id.size))
    }

    // An HLS row that the list loaded before the master playlist was read follows the download to its end.
    @Test
    fun hlsRowLoadedBeforeTheMasterFollowsItsDownload() {
        // listed holds back the master playlist until the row is on screen; shown holds back the
        // segment until the DOWNLOADING state has been checked.
        val listed = CountDownLatch(1)
        val shown = CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            // Runs on the server's threads, so a waiting latch delays only that response; after 20
            // s the response goes out anyway.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/master.m3u8" -> MockResponse().also { listed.await(20, TimeUnit.SECONDS) }.setBody(
                    "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=200000\nlow.m3u8\n#EXT-X-STREAM-INF:BANDWIDTH=900000\nhigh.m3u8\n"
                )
                "/seg.ts" -> MockResponse().also { shown.await(20, TimeUnit.SECONDS) }.setBody(Buffer().write(bytes))
                else -> MockResponse().setBody("#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg.ts\n#EXT-X-ENDLIST\n")
            }
        }
        val url = server.url("/master.m3u8").toString()
        DownloadManager.getInstance().downloadVideo(VideoEntity(url, "Stream clip").apply { type = VideoEntity.M3U8 })
        // The master request is still blocked, so the download waits in PREPARE.
        awaitStored(url, VideoEntity.PREPARE)
        // A new activity, so its list is loaded while the stored state is PREPARE.
        list = Robolectric.buildActivity(DownloadsActivity::class.java).setup().get().findViewById(R.id.recyclerView)
        idle()
        assertEquals(app.getString(R.string.status_connecting), text(row("Stream clip")!!, R.id.status_text))

        // Releases the master playlist so the download can move on to its segments.
        listed.countDown()
        awaitStored(url, VideoEntity.DOWNLOADING)
        // The status text is hidden once the row is downloading.
        assertNull(text(row("Stream clip")!!, R.id.status_text))
        shown.countDown()
        awaitStored(url, VideoEntity.COMPLETE)
        assertEquals("2.93 KB", text(row("Stream clip")!!, R.id.size))
    }

    // Play, from the row's thumbnail or the sheet, opens a viewer on the file's content URI.
    @Test
    fun finishedDownloadPlaysInAViewer() {
        row("Done clip")!!.findViewById<View>(R.id.thumbnail).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("video/*", viewer.type)
        assertEquals("com.prinodor.allvideodownloader.fileprovider", viewer.data!!.authority)
        // Reading through the content resolver returns the file's bytes, so the URI resolves to
        // done.mp4.
        assertArrayEquals(bytes, app.contentResolver.openInputStream(viewer.data!!)!!.readBytes())

        // The sheet's copyTv entry must start a viewer on the same content URI as the thumbnail
        // did.
        openSheet().findViewById<View>(R.id.copyTv).performClick()
        assertEquals(viewer.data, shadowOf(activity).nextStartedActivity.data)
    }

    // Share offers the file's content URI through a chooser.
    @Test
    fun shareOpensAChooserWithTheFile() {
        // The sheet's renameTv entry is the one that shares.
        openSheet().findViewById<View>(R.id.renameTv).performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.prinodor.allvideodownloader.fileprovider", uri.authority)
        assertArrayEquals(bytes, app.contentResolver.openInputStream(uri)!!.readBytes())
    }

    /** The media store of the test: its rows in memory. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Holds a copy of each inserted ContentValues, in order.
         */
        val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += ContentValues(values)
            // The id is the new row count, so the first insert returns id 1, the URI whose output
            // stream the save test registers.
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        /**
         * Answers no query; the save test only inserts and writes.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = "video/mp4"
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    // Save to gallery runs SaveWorker, which puts a new video into DCIM/XDownloads holding the file's bytes.
    @Test
    fun saveToGalleryCopiesTheFileIntoANewVideo() {
        // Started by the system at process start on a device; Robolectric creates providers lazily.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // Registered under MediaStore.AUTHORITY, so the worker's insert into the video collection
        // lands in rows.
        val media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val written = ByteArrayOutputStream()
        val firstRow = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1)
        // Writes to the first inserted row go into written rather than a real file.
        shadowOf(app.contentResolver).registerOutputStream(firstRow, written)

        // The sheet's playTv entry starts the save.
        openSheet().findViewById<View>(R.id.playTv).performClick()
        val work = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 20_000
        // Polls WorkManager for work tagged with SaveWorker's class name; singleOrNull keeps
        // looping while there is none or more than one, until the single one has SUCCEEDED.
        while (work.getWorkInfosByTag(SaveWorker::class.java.name).get().singleOrNull()?.state != WorkInfo.State.SUCCEEDED) {
            assertTrue("SaveWorker did not succeed", System.currentTimeMillis() < deadline)
            Thread.sleep(25)
            idle()
        }

        assertEquals("DCIM/XDownloads", media.rows.single().getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(media.rows.single().getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".mp4"))
        assertArrayEquals(bytes, written.toByteArray())
    }

    // Delete asks first: "no" keeps everything, "yes" removes the file, the row and the list item.
    @Test
    fun deleteAsksThenRemovesFileRowAndItem() {
        // The sheet's videoPlayerTv entry asks to delete.
        openSheet().findViewById<View>(R.id.videoPlayerTv).performClick()
        var dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.delete_confirm), shadowOf(dialog).message)
        // No closes the dialog and leaves the file, the stored rows and the list as they were.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(File(done.fileLocation).exists())
        assertEquals(3, Repository.getAll().size)
        assertEquals(3, list.childCount)

        openSheet().findViewById<View>(R.id.videoPlayerTv).performClick()
        dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(File(done.fileLocation).exists())
        // Only the finished download is gone from the Repository.
        assertEquals(listOf("Paused clip", "Running clip"), Repository.getAll().map { it.name }.sorted())
        assertEquals(2, list.childCount)
        assertNull(row("Done clip"))
    }
}
