/*
 * Checks the launcher screen under Robolectric: setup() drives the activity to resumed, and the
 * test then reads the notification channel it registered. It then polls until the screen has both
 * started another activity and begun finishing. Polling runs the main looper between short sleeps,
 * so delayed posts the splash makes get to run.
 */
package com.prinodor.allvideodownloader.ui

import android.app.NotificationManager
import android.os.Looper
import com.prinodor.allvideodownloader.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    // The launcher makes the download notification channel and hands a free user on to the home
    // screen, finishing itself.
    @Test
    fun makesTheDownloadChannelAndLeadsToHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val manager = splash.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel("Download Notification"))

        val deadline = System.currentTimeMillis() + 20_000
        // peekNextStartedActivity leaves the intent queued, so the assertion below can still take
        // it with nextStartedActivity; only both conditions together end the loop.
        while (shadowOf(splash).peekNextStartedActivity() == null || !splash.isFinishing) {
            check(System.currentTimeMillis() < deadline) { "the splash never led on" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
