/*
 * Turns the callback-based interstitial load into a suspending call that returns the loaded ad, or
 * throws an exception carrying the load error's message, once InterstitialAdCallback resumes it.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.suspendCoroutine

internal suspend fun requestInterstitialAd(context: Context, adUnitId: String): InterstitialAd =
    suspendCoroutine { continuation ->
        InterstitialAd.load(
            context,
            adUnitId,
            AdRequest.Builder().build(),
            InterstitialAdCallback(
                continuation = continuation
            )
        )
    }
