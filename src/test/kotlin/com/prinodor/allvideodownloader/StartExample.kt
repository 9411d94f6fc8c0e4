/*
 * Runs in Robolectric with native graphics on a 360 by 640 dp screen, so the window lays out at a
 * real size and draws real pixels. The loop advances the paused main looper in steps and sleeps
 * between them, so that background threads can answer. It rebuilds each new activity from the
 * intent that started it, and only the last activity is drawn.
 */
package com.prinodor.allvideodownloader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.prinodor.allvideodownloader.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): does the host's part. It launches the launcher activity, runs the main
 * looper, follows each activity that is started, prints the screen it settles on and saves a PNG of
 * that window to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartExample {

    @Test
    fun start() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("started ${activity.javaClass.name}")

        // Background work (database, consent, ads) answers on other threads: give it a few seconds.
        repeat(50) {
            // Each of the 50 rounds moves looper time forward 100 ms, which fires delayed posts,
            // and then sleeps 50 ms of real time. In all that gives 5 s of looper time and at
            // least 2.5 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            // nextStartedActivity removes the intent it returns, so each start is followed only
            // once.
            val next = app.nextStartedActivity ?: return@repeat
            // An intent without a component (a permission request, say) is the system's to answer.
            val name = next.component?.className ?: return@repeat println("asked for ${next.action}")
            val type = Class.forName(name).asSubclass(Activity::class.java)
            // The intent is passed on so the new activity sees its extras, and activity keeps only
            // the latest one.
            activity = Robolectric.buildActivity(type, next).setup().get()
            println("started ${activity.javaClass.name}")
        }
        shadowOf(Looper.getMainLooper()).idle()
        println("settled on ${activity.javaClass.name}")

        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}
