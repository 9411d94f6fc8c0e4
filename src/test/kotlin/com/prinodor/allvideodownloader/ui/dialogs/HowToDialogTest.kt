/*
 * Checks the how-to dialog's paging: each Next moves the pager one page and the dialog stays open
 * until Next is pressed on the last page, while Skip closes it at once.
 */
package com.prinodor.allvideodownloader.ui.dialogs

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HowToDialogTest {

    @Test
    fun nextWalksThePagesAndClosesAfterTheLastWhileSkipCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val dialog = HowToDialog(activity).apply { show() }
        // Three taps move the pager from page 0 to 3, so the dialog has four pages and the fourth
        // tap closes it.
        for (page in 1..3) {
            dialog.btnNext.performClick()
            assertEquals(page, dialog.viewPager.currentItem)
            assertTrue(dialog.isShowing)
        }
        dialog.btnNext.performClick()
        assertFalse(dialog.isShowing)

        val skipped = HowToDialog(activity).apply { show() }
        skipped.btnSkip.performClick()
        assertFalse(skipped.isShowing)
    }
}
