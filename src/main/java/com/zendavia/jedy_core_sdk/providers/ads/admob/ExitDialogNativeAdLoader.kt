/*
 * Loads one native ad for the exit dialog and writes each step of its progress into
 * exitDialogState. A cold flow waits for SDK initialization, then requests the ad on the main
 * thread through AdLoader. NativeAdFlow wraps the ad as Result.Success. After that, onStart,
 * retryWhen and catch add the Loading value, the IOException retries and the Initial fallback
 * before collect stores each value.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext

/**
 * Publishes Loading, then Success(ad), into exitDialogState; on a failure other than
 * IOException, Initial is published instead.
 */
internal suspend fun AdMobAdProvider.loadExitDialogNativeAd() {
    // Because onStart sits upstream of retryWhen, each IOException retry runs the whole load again
    // and emits Loading again, with no limit on attempts.
    NativeAdFlow(
        flow<NativeAd> {
            // No ad is requested until awaitInitialization returns.
            awaitInitialization()
            val adUnit = dataSourceManager.getExitDialogAdUnit()
            // AdLoader is built and started on the main thread, and suspendCoroutine holds the
            // flow until forNativeAd or onAdFailedToLoad resumes it.
            val nativeAd = withContext(Dispatchers.Main) {
                suspendCoroutine<NativeAd> { cont ->
                    AdLoader.Builder(application.applicationContext, adUnit)
                        .forNativeAd { ad ->
                            cont.resume(ad)
                        }
                        .withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                // A load error becomes an IllegalStateException, which retryWhen
                                // does not retry, so catch publishes Initial.
                                cont.resumeWithException(IllegalStateException(error.message))
                            }
                        })
                        .build()
                        .loadAd(AdRequest.Builder().build())
                }
            }
            // The ad is emitted after withContext returns, so emission stays in the collector's
            // context as flows require.
            emit(nativeAd)
        }
    )
        .onStart { emit(Result.Loading) }
        .retryWhen { cause, _ -> cause is IOException }
        .catch { emit(Result.Initial) }
        .collect { exitDialogState.value = it }
}
