package com.prinodor.allvideodownloader.browser

import com.prinodor.allvideodownloader.browser.core.activity.ThemableBrowserActivity
import com.prinodor.allvideodownloader.browser.device.BuildInfo
import com.prinodor.allvideodownloader.browser.di.DaggerAppComponent
import com.prinodor.allvideodownloader.browser.di.Injector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    /** A screen of the app, as the app's screens extend the base. */
    class Screen : ThemableBrowserActivity()

    // A screen gets the user preferences of the app's graph before its own onCreate runs.
    @Test
    fun screenGetsTheUserPreferencesOfTheGraph() {
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        val graph = Injector.getInjector(activity)
        val other = Robolectric.buildActivity(Screen::class.java).setup().get()

        assertSame(activity.userPreferences, other.userPreferences)
        assertTrue(activity.userPreferences.cookiesEnabled)
        assertSame(graph, Injector.getInjector(other))
    }

    // The graph can't be built without the build info, and says which input is missing.
    @Test
    fun buildFailsWithoutBuildInfo() {
        val builder = DaggerAppComponent.builder().application(RuntimeEnvironment.getApplication())
        val error = assertThrows(IllegalStateException::class.java) { builder.build() }
        assertEquals(BuildInfo::class.java.canonicalName + " must be set", error.message)
    }
}
