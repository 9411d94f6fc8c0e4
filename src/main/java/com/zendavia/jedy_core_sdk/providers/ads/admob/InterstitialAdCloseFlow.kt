package com.zendavia.jedy_core_sdk.providers.ads.admob

/**
 * Emits a close event for the interstitial ad.
 */
internal suspend fun AdMobAdProvider.emitInterstitialAdClose() {
    // Unit carries no data; collectors learn only that a close occurred.
    eventFlow.emit(Unit)
}
