package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity
import com.zendavia.jedy_core_sdk.data.models.AppLaunchRoutMode

/**
 * Closes the offer page and handles the flow based on the app's configuration.
 *
 * @property router The router used for navigation and SDK interactions.
 * @property fromSplashActivity Whether the offer page is closed from the splash activity.
 * @property activity The current activity instance.
 */
internal class OfferPageCloser(
    private val router: Router,
    private val fromSplashActivity: Boolean,
    private val activity: AppCompatActivity
) {
    /**
     * Runs the process to close the offer page and handle the next step.
     */
    suspend fun run() {
        val isOfferPageWasDismissed = router.isOfferPageDismissed()

        // A dismissed offer overrides the launch mode, so no interstitial is shown and
        // onOfferDismissed runs after navigating away.
        if (isOfferPageWasDismissed) {
            if (fromSplashActivity) {
                router.openHomeScreen(activity, false)
            } else {
                activity.onBackPressed()
            }
            router.onOfferDismissed()
            return
        }

        val appLaunchRoutMode = router.dataSourceManager.getAppLaunchRoutMode()
        // Only OFFER_INTERSTITIAL adds an interstitial after the offer. From the splash screen
        // this is requested through openHomeScreen's flag; otherwise the offer page is left first.
        if (appLaunchRoutMode == AppLaunchRoutMode.OFFER_INTERSTITIAL) {
            if (fromSplashActivity) {
                router.openHomeScreen(activity, true)
            } else {
                activity.onBackPressed()
                router.showInterstitialAfterOffer()
            }
        } else {
            if (fromSplashActivity) {
                router.openHomeScreen(activity, false)
            } else {
                activity.onBackPressed()
            }
        }
    }
}
