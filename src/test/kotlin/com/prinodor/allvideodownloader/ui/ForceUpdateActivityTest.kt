package com.prinodor.allvideodownloader.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.Button
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.ui.downloads.DownloadsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForceUpdateActivityTest {

    @Test
    fun buttonsOpenDownloadsAndTheStorePageOfTheConfiguredPackage() {
        val activity = Robolectric.buildActivity(ForceUpdateActivity::class.java).setup().get()
        val shadow = shadowOf(activity)

        activity.findViewById<Button>(R.id.primaryButton).performClick()
        // nextStartedActivity pops the oldest recorded start, so each check reads the intent of
        // its own click.
        assertEquals(ComponentName(activity, DownloadsActivity::class.java), shadow.nextStartedActivity.component)

        // The remote config defaults name this app's package.
        activity.findViewById<Button>(R.id.secondaryButton).performClick()
        assertEquals("market://details?id=com.prinodor.allvideodownloader", shadow.nextStartedActivity.dataString)

        // With no store app to take market://, a browser gets the web store page.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        // The browser's filter takes ACTION_VIEW with the default category and http data, which
        // the fallback intent matches.
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        activity.findViewById<Button>(R.id.secondaryButton).performClick()
        assertEquals("http://play.google.com/store/apps/details?id=com.prinodor.allvideodownloader", shadow.nextStartedActivity.dataString)
    }
}
