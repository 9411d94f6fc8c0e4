package com.zendavia.jedy_core_sdk.providers.ads

/**
 * Notified when an interstitial ad is shown and when it closes.
 */
interface InterstitialStatusCallback {
    fun onAdClosed()
    fun onAdShown()
}
