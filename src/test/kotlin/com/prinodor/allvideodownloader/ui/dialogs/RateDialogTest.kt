/*
 * Checks the rating dialog's two buttons on a plain FragmentActivity: Rate starts a market intent
 * for this app's package and dismisses the dialog, while No dismisses it without starting
 * anything.
 */
package com.prinodor.allvideodownloader.ui.dialogs

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.prinodor.allvideodownloader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {

    @Test
    fun rateOpensThisAppsStorePageAndNoOnlyCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val rate = RateDialog(activity).apply { show() }
        rate.findViewById<View>(R.id.rateBtn).performClick()
        assertEquals("market://details?id=com.prinodor.allvideodownloader", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(rate.isShowing)

        val no = RateDialog(activity).apply { show() }
        no.findViewById<View>(R.id.noBtn).performClick()
        // nextStartedActivity already took the Rate intent above, so null here shows No started
        // nothing new.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(no.isShowing)
    }
}
