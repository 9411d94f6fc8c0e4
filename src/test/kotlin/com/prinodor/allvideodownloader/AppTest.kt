/*
 * Robolectric builds and starts the application once before each test body runs. These tests read
 * the result of that first start, and call onCreate again where a repeated start is what they
 * check.
 */
package com.prinodor.allvideodownloader

import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * A getter, so each read returns the application of the running test. The cast needs that
     * application to be an App, which TestApp is.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** The bookmark count, read on the database thread after the work already queued there. */
    private fun bookmarkCount() = app.bookmarkModel.count().subscribeOn(app.databaseScheduler).blockingGet()

    // The manifest's App starts to its end (a failing step fails the test before it runs): its
    // fields are injected and the default bookmarks are imported. A second start finds them there
    // and adds none.
    @Test
    fun startsAndImportsTheDefaultBookmarksOnce() {
        // This is the count left by the start that Robolectric already ran.
        assertEquals(4L, bookmarkCount())

        app.onCreate()
        assertEquals(4L, bookmarkCount())
    }

    // An exception no one catches after the start reaches the handler that was there before.
    @Test
    fun forwardsUncaughtExceptionsToThePreviousHandler() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        var caught: Throwable? = null
        // This recording handler is the one in place before the start, so it is the previous
        // handler that onCreate must keep.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> caught = e }
        try {
            app.onCreate()
            val error = RuntimeException("boom")
            // Invoking the current handler directly tests the forwarding without killing a thread.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), error)
            assertSame(error, caught)
        } finally {
            // The default handler is global to the JVM, so it is put back for the tests that
            // follow.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    // Storage permissions are reported granted; other permissions still go to the framework.
    @Test
    fun reportsOnlyStoragePermissionsGranted() {
        assertEquals(PackageManager.PERMISSION_GRANTED,
            app.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE"))
        assertEquals(PackageManager.PERMISSION_GRANTED,
            app.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE"))
        assertEquals(PackageManager.PERMISSION_DENIED,
            app.checkCallingOrSelfPermission("android.permission.CAMERA"))
    }
}
