package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * This class represents the listener for when a native ad has been loaded.
 * It extends the [NativeAd.OnNativeAdLoadedListener] interface.
 */
internal class NativeAdLoadedListener(
    private val provider: AdMobAdProvider,
    private val adUnit: String,
    private val continuation: Continuation<NativeAd>
) : NativeAd.OnNativeAdLoadedListener {
    /**
     * This method is called when a native ad is successfully loaded.
     * It sets the paid event listener on the Main dispatcher and resumes the pending coroutine.
     *
     * @param nativeAd The NativeAd object representing the loaded ad.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Launched asynchronously on the Main dispatcher in provider.scope, so the listener may be
        // attached after the ad is handed to the caller.
        provider.scope.launch(Dispatchers.Main) {
            nativeAd.setOnPaidEventListener(PaidEventListener(provider, adUnit))
        }

        // Resumes at once, without waiting for the launch above.
        continuation.resumeWith(Result.success(nativeAd))
    }
}
