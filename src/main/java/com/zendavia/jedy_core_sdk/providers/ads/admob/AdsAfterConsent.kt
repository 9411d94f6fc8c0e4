package com.zendavia.jedy_core_sdk.providers.ads.admob

/**
 * Starts loading ads after the consent has been requested.
 * @param consentRequestedCallback Callback to be called after the consent has been requested.
 */
internal suspend fun AdMobAdProvider.startAdsAfterConsent(
    consentRequestedCallback: () -> Unit
) {
    // Set first, before startAdLoading runs; the callback runs only after loading returns.
    adsEnabled = true

    startAdLoading()

    consentRequestedCallback.invoke()
}
