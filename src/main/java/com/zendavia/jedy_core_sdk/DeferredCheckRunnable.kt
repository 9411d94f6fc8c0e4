/*
 * Meant to be posted and run later. The activity is looked up only when the runnable runs, through
 * the SDK's weak reference.
 */
package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity

/** The deferred rate-us check: asks for a rating on the activity then on top, if it still is one. */
internal class DeferredCheckRunnable(private val router: Router) : Runnable {
    override fun run() {
        // Nothing happens when the reference is missing or cleared, or holds an activity that is
        // not an AppCompatActivity.
        val activity = ZendaViaSDK.activityRef?.get() as? AppCompatActivity ?: return
        // The completion callback is empty, so nothing follows the dialog.
        router.showRateDialog(activity) {}
    }
}
