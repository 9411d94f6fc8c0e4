/*
 * Loads an AdMob interstitial through a flow, wraps each ad in Result.Success and emits every
 * result into interstitialState, retrying failed loads after a one-second pause.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

internal suspend fun AdMobAdProvider.collectInterstitial(
    scope: LifecycleCoroutineScope
) {
    flow<InterstitialAd> { loadInterstitialAd(this@collectInterstitial, scope) }
        .map<InterstitialAd, Result<InterstitialAd>> { Result.Success(it) }
        .onStart { onStartAction() }
        .retryWhen { _, _ ->
            delay(1_000)
            true
        }
        .catch { e ->
            emit(Result.Error(e))
            Log.e("AdMobProvider", "Failed to load Interstitial: $e")
        }
        .collect { interstitialState.emit(it) }
}
