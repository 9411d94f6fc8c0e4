package com.prinodor.allvideodownloader.ui.downloads

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import androidx.startup.InitializationProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App builds
class SaveWorkerTest {

    /** The media store of the test: its rows in memory. */
    class MediaStoreProvider : ContentProvider() {
        val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += ContentValues(values)
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = "video/mp4"
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    // Save to gallery: the worker puts a new video into DCIM/XDownloads holding the file's bytes.
    @Test
    fun copiesTheFileIntoANewGalleryVideo() {
        val context = RuntimeEnvironment.getApplication()
        // Started by the system at process start on a device; Robolectric creates providers lazily.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        val media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val written = ByteArrayOutputStream()
        val firstRow = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1)
        shadowOf(context.contentResolver).registerOutputStream(firstRow, written)
        val bytes = ByteArray(3000) { it.toByte() }
        val source = File(context.filesDir, "clip.mp4").apply { writeBytes(bytes) }

        val request = OneTimeWorkRequest.Builder(SaveWorker::class.java)
            .setInputData(Data.Builder().putString("file_path", source.path).build()).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        var state = workManager.getWorkInfoById(request.id).get()?.state
        for (i in 0 until 200) {
            if (state?.isFinished == true) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            state = workManager.getWorkInfoById(request.id).get()?.state
        }

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertEquals(1, media.rows.size)
        assertEquals("DCIM/XDownloads", media.rows[0].getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals(true, media.rows[0].getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".mp4"))
        assertArrayEquals(bytes, written.toByteArray())
    }
}
