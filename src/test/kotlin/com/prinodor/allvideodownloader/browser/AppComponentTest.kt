/*
 * Binds only the application into the Dagger builder, then checks that build refuses to run while
 * another required input is unset.
 */
package com.prinodor.allvideodownloader.browser

import com.prinodor.allvideodownloader.browser.device.BuildInfo
import com.prinodor.allvideodownloader.browser.di.DaggerAppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    // The graph can't be built without the build info, and says which input is missing.
    @Test
    fun buildFailsWithoutBuildInfo() {
        val builder = DaggerAppComponent.builder().application(RuntimeEnvironment.getApplication())
        val error = assertThrows(IllegalStateException::class.java) { builder.build() }
        // Dagger's generated builder throws IllegalStateException with the missing type's
        // canonical name followed by " must be set".
        assertEquals(BuildInfo::class.java.canonicalName + " must be set", error.message)
    }
}
