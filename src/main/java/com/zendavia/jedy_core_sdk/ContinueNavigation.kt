/*
 * Decides the next screen once purchase status is known: a purchaser stays where they are, and
 * everyone else goes to the splash destination, home or main screen.
 */
package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity
import com.zendavia.jedy_core_sdk.data.models.AppLaunchRoutMode

internal suspend fun Router.continueNavigation(
    purchaseState: Boolean,
    fromSplashActivity: Boolean,
    activity: AppCompatActivity,
    appLaunchRoutMode: AppLaunchRoutMode
) {
    if (purchaseState) {
        return
    }

    if (this.isOfferRequired()) {
        if (fromSplashActivity) {
            this.openSplashDestination(activity, false)
        }
        this.openHome()
    } else if(fromSplashActivity) {
        // Only the splash path can force the offer interstitial, and only in OFFER_INTERSTITIAL
        // launch mode.
        val forceOfferInterstitial = appLaunchRoutMode == AppLaunchRoutMode.OFFER_INTERSTITIAL
        this.openSplashDestination(activity, forceOfferInterstitial)
    } else {
        this.openMain()
    }
}
