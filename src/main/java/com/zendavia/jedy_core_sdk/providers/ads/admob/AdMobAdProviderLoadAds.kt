/*
 * Requests the interstitial and then the exit-dialog native ad, passing both the same lifecycle
 * scope.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import androidx.lifecycle.LifecycleCoroutineScope

internal suspend fun AdMobAdProvider.loadInterstitialAndExitDialogAd(
    scope: LifecycleCoroutineScope
) {
    loadInterstitial(scope)
    loadExitDialogNativeAd(scope)
}
