package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.coroutines.Continuation

/**
 * Reports clicks for adUnit and fails the pending continuation when a native ad fails to load.
 */
class NativeAdLoadErrorListener(
    private val provider: AdMobAdProvider,
    private val adUnit: String,
    private val continuation: Continuation<NativeAd>
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()

        provider.logAdClick(adUnit)
    }

    /**
     * Called when an ad fails to load.
     * @param adError The error that occurred while loading the ad.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The error code is dropped; only its message reaches the caller.
        continuation.resumeWith(Result.failure(Exception(adError.message)))
    }
}
