package com.zendavia.jedy_core_sdk.providers.ads

/**
 * Notified when an interstitial ad closes, and when one was asked for but not shown.
 */
interface InterstitialStatusCallback {
    fun onAdClosed()
    fun onAdNotShown()
}
