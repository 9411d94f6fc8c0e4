/*
 * Callback for an ad being loaded, dismissed or clicked.
 */
package com.zendavia.jedy_core_sdk.providers.ads

interface AdStateCallback {
    fun onAdLoaded()
    fun onAdDismissed()
    fun onAdClicked()
}
