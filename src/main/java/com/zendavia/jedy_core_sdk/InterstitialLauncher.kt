package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity

/**
 * Launches the interstitial ad directly if the data source allows it, or hands the
 * activity to the router with an empty action otherwise.
 *
 * @property router The router used for navigation and SDK interactions.
 * @property activity The current activity instance.
 */
internal class InterstitialLauncher(
    private val router: Router,
    private val activity: AppCompatActivity
) {
    /**
     * Runs the process to launch the interstitial ad.
     */
    suspend fun run() {
        // With ready-only set, the SDK shows the interstitial itself; otherwise the router
        // receives the activity with a no-op action.
        val isInterstitialReadyOnly = router.dataSourceManager.isInterstitialReadyOnly()
        if (isInterstitialReadyOnly) {
            ZendaViaSDK.showInterstitial(activity, true)
        } else {
            router.checkInterstitialAllowed(activity) {}
        }
    }
}
