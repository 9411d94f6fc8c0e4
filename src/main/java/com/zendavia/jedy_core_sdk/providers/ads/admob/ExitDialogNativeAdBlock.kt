/*
 * Loads the exit dialog's native ad through the provider and emits it: waits for initialization,
 * picks an ad unit, then requests the ad.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.FlowCollector

internal class ExitDialogNativeAdBlock(
    private val provider: AdMobAdProvider
) {
    suspend fun invoke(collector: FlowCollector<NativeAd>) {
        // No native ad is requested before awaitInitialization returns.
        provider.awaitInitialization()
        // An empty exit-dialog unit falls back to the banner unit ID.
        val adUnit = provider.dataSourceManager.getExitDialogAdUnit()
            .ifEmpty { provider.dataSourceManager.getAdUnitBanner() }
        val nativeAd = provider.requestNativeAd(provider.application, adUnit)
        collector.emit(nativeAd)
    }
}
