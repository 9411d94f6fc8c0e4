/*
 * Decides on each call whether to show a happy moment, using a session counter in
 * dataSourceManager that counts up to the capping and then restarts at zero. A non-null caller
 * mode overrides the stored mode, and callback runs either at once or through the shown prompt.
 */
package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity
import com.zendavia.jedy_core_sdk.data.models.HappyMomentMode

internal suspend fun Router.showHappyMomentSuspend(happyMomentMode: HappyMomentMode?,
                                         activity: AppCompatActivity, callback: () -> Unit) {
    val capping: Int =dataSourceManager.getHappyMomentCapping()
    val counter: Int = dataSourceManager.getHappyMomentSessionCounter().plus(1)
    val happyModeToUse = happyMomentMode ?: dataSourceManager.getHappyMomentMode()
    // Example: with capping 3 and a stored counter of 2, counter becomes 3, so the moment shows
    // and 0 is stored.
    val shouldShowHappyMoment = capping == counter
    // The session counter restarts once the capping is reached
    if (shouldShowHappyMoment) {
        dataSourceManager.updateHappyMomentSessionCounter(0)
    } else {
        dataSourceManager.updateHappyMomentSessionCounter(counter)
    }
    // RATE_US_INTERSTITIAL never skips; off the capping it still shows an interstitial.
    if (happyModeToUse != HappyMomentMode.RATE_US_INTERSTITIAL && !shouldShowHappyMoment) {
        callback.invoke()
        return
    }
    when (happyModeToUse) {
        HappyMomentMode.INTERSTITIAL -> {
            showInterstitial(activity) { callback.invoke() }
        }
        HappyMomentMode.RATE_US -> {
            showRateUs(activity, FunctionCallbackAdapter(callback, 1))
        }
        HappyMomentMode.RATE_US_INTERSTITIAL -> {
            if (shouldShowHappyMoment) {
                showRateUs(activity, RateUsListener(activity, this@showHappyMomentSuspend, callback))
            } else {
                showInterstitial(activity) { callback.invoke() }
            }
        }
    }
}
