/*
 * Opens the home activity named by homeActivityClass with the interstitial flag set, records the
 * first home launch, and finishes the calling activity.
 */
package com.zendavia.jedy_core_sdk

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

internal class StartHomeActivityAction(
    private val activity: AppCompatActivity,
    private val homeActivityClass: String,
    private val router: Router,
    private val withInterstitial: Boolean,
) {
    suspend fun run() {
        // An unknown class name makes Class.forName throw before anything starts.
        val intent = Intent(
            activity,
            Class.forName(homeActivityClass)
        )
        intent.putExtra(router.launchInterstitialExtraKey, withInterstitial)
        activity.startActivity(intent)
        val dm = router.dataSourceManager
        if (!dm.isHomeActivityLaunched()) {
            dm.setHomeActivityLaunched()
        }
        activity.finish()
    }
}
