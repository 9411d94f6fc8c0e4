/*
 * Loads one interstitial ad inside a flow builder and emits it once it is ready to show.
 * loadInterstitialAd waits for initialization and suspends on the main thread until the load
 * callback fires. It then attaches InterstitialFullScreenCallback and a paid-event logger before
 * emitting. emitInterstitialLoading serves collectors of Result-typed flows.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<InterstitialAd>.loadInterstitialAd(
    interstitialProvider: AdMobAdProvider,
    scope: LifecycleCoroutineScope
) {
    interstitialProvider.awaitInitialization()
    val adUnit = interstitialProvider.dataSourceManager.getAdUnitInterstitial()
    val ctx = interstitialProvider.application.applicationContext

    val ad = withContext(Dispatchers.Main) {
        suspendCoroutine<InterstitialAd> { cont ->
            InterstitialAd.load(ctx, adUnit, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    cont.resume(interstitialAd)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failure is thrown out of loadInterstitialAd as an IllegalStateException,
                    // so the collecting flow decides whether to retry or recover.
                    cont.resumeWithException(IllegalStateException(error.message))
                }
            })
        }
    }

    // Callbacks are attached before emit, so a collector that shows the ad at once already has
    // click, close and failure handling in place; scope is passed on for the reload after
    // dismissal.
    ad.fullScreenContentCallback = InterstitialFullScreenCallback(interstitialProvider, adUnit, scope)
    // The paid-event listener is also set on the main thread.
    withContext(Dispatchers.Main) {
        ad.setOnPaidEventListener { adValue ->
            interstitialProvider.logAdImpression(adValue, adUnit)
        }
    }
    // Emitted in the caller's context, outside both withContext blocks.
    emit(ad)
}

/**
 * Emits [Result.Loading] before the interstitial result arrives.
 */
internal suspend fun FlowCollector<Result<InterstitialAd>>.emitInterstitialLoading() {
    emit(Result.Loading)
}
