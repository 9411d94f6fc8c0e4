/*
 * Loads a banner into the supplied AdView, suspending until the ad listener resumes, then emits
 * one Unit to the collector.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector

internal class LoadBannerAdBlock(
    private val provider: AdMobAdProvider,
    private val adUnit: String,
    private val adView: AdView
) {
    suspend fun invoke(collector: FlowCollector<Unit>) {
        suspendCoroutine<Unit> { continuation ->
            adView.adUnitId = adUnit
            // Set before loadAd so the listener, holding the continuation, sees this request's
            // outcome.
            adView.adListener = BannerAdListener(provider, continuation, adView)
            adView.loadAd(AdRequest.Builder().build())
        }
        collector.emit(Unit)
    }
}
