package com.zendavia.jedy_core_sdk.providers.ads.admob

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * Handles the lifecycle state change of the source.
 *
 * This function is invoked when the lifecycle state changes.
 * It is responsible for loading interstitial and exit dialog native ads.
 *
 * @param source The source whose lifecycle state has changed.
 */
internal suspend fun AdMobAdProvider.onStateChanged(source: LifecycleOwner) {
    // Both loads get the source's lifecycleScope, so work launched in it is cancelled when that
    // owner is destroyed.
    val lifecycleScope = source.lifecycleScope

    // Load interstitial ad
    loadInterstitial(lifecycleScope)

    // Load exit dialog native ad
    loadExitDialogNativeAd(lifecycleScope)
}
