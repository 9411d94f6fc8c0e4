package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import kotlin.coroutines.Continuation

/**
 * Listener for the banner ad loaded event.
 *
 * @param continuation Continuation to be resumed when an ad is loaded or an error occurs. It is
 * resumed once: a refreshing banner's later loads and failures leave it alone.
 */
internal class BannerAdListener(
    private val provider: AdMobAdProvider,
    private var continuation: Continuation<Unit>?,
    private val adView: AdView,

    ) : AdListener() {

    /**
     * Called when an ad is clicked.
     *
     * Logs the click for the banner's ad unit.
     */
    override fun onAdClicked() {
        super.onAdClicked()

        // Clicks are attributed to the AdView's own ad unit id.
        provider.logAdClick(adView.adUnitId)
    }

    /**
     * Called when an ad failed to load.
     *
     * @param adError The [LoadAdError] that occurred when the ad failed to load.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Fails the suspended caller with only the load error's message; the error code is not
        // carried along.
        continuation?.resumeWith(Result.failure(Throwable(adError.message)))
        continuation = null
    }

    /**
     * Called when an ad has loaded successfully.
     *
     * Resumes the [continuation] with a [Unit] result, if it was not resumed before.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()

        continuation?.resumeWith(Result.success(Unit))
        continuation = null
    }

    /**
     * Called when an ad has opened successfully.
     */
    override fun onAdOpened() {
        super.onAdOpened()

        // Calls skipSplashAd whenever this banner's ad opens, passing the application context
        // rather than the view's context.
        ZendaViaSDK.skipSplashAd(provider.application.applicationContext)
    }
}
