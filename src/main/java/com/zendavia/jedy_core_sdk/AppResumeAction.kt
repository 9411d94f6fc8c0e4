/*
 * Runs resume handling for the given activity and, when the data source enables showing on resume,
 * observes purchase status from a coroutine tied to that activity's lifecycle. Exclusion of the
 * top activity or a pending skip flag stops it first.
 */
package com.zendavia.jedy_core_sdk

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zendavia.jedy_core_sdk.utils.GeneralUtil

internal class AppResumeAction(
    private val router: Router,
    private val context: Context,
    private val activity: Activity,
) {
    suspend fun run() {
        val activityName = GeneralUtil.getTopActivityName(activity)
        // An excluded top activity skips all resume handling and leaves skipSplashAd untouched.
        if (router.isExcluded(context, activityName)) return

        val dataSourceManager = router.dataSourceManager
        if (dataSourceManager.isShowOnResume()) {
            // The flag swallows a single resume event.
            if (router.skipSplashAd) {
                router.skipSplashAd = false
                return
            }
            // The cast throws ClassCastException for an activity that is not an AppCompatActivity,
            // and it smart-casts activity so lifecycleScope is reachable below.
            activity as AppCompatActivity
            activity.lifecycleScope.launchWhenCreated {
                observePurchaseStatus(router, activity, fromSplashActivity = false)
            }
        }
    }
}
