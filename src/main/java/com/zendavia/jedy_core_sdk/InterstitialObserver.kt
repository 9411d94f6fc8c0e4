package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity
import com.zendavia.jedy_core_sdk.providers.ads.AdManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeInterstitial(
    router: Router,
    ignoreCappingMinutes: Boolean,
    navigateAfterInterstitial: suspend () -> Unit,
    activity: AppCompatActivity
) {
    if (!router.isInterstitialAllowed(ignoreCappingMinutes)) {
        navigateAfterInterstitial()
        return
    }

    // A null adMobProvider throws here instead of skipping the ad, so navigation does not happen
    // in that case.
    val interstitialStates = AdManager.adMobProvider?.interstitialStates
        ?: throw IllegalStateException("Manager was not initialized. Please call AdManager.init() method in your Application class")

    val collector = InterstitialResultHandler(activity, navigateAfterInterstitial, this)
    interstitialStates.collect(collector)
}
