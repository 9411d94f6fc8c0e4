package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.coroutines.Continuation

/**
 * A callback class for loading an interstitial ad.
 *
 * @param continuation The continuation to be resumed when the ad is loaded or failed to load.
 */
internal class InterstitialAdCallback(
    private val continuation: Continuation<InterstitialAd>,
) : InterstitialAdLoadCallback() {

    /**
     * Called when an ad failed to load.
     *
     * @param adError The [LoadAdError] that occurred when the ad failed to load.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Wraps only the message in a plain Exception, so callers cannot inspect the LoadAdError's
        // code or domain.
        continuation.resumeWith(Result.failure(Exception(adError.message)))
    }

    /**
     * Called when an ad loads successfully.
     *
     * @param interstitialAd The loaded [InterstitialAd].
     */
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // Resumes the caller of requestInterstitialAd with the loaded ad.
        continuation.resumeWith(Result.success(interstitialAd))
    }
}
