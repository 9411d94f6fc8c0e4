/*
 * Saves the current local time as the interstitial's last-shown time through the provider's data
 * source manager.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import org.threeten.bp.LocalDateTime

internal class InterstitialShownTimeUpdater(
    private val provider: AdMobAdProvider
) {
    suspend fun update() {
        provider.dataSourceManager.updateInterstitialLastTimeShown(LocalDateTime.now())
    }
}
