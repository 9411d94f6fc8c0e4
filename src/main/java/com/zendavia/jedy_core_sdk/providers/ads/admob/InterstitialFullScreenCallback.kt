/*
 * Turns the full-screen events of a shown interstitial into updates on AdMobAdProvider. A click
 * skips the splash ad and is logged. Dismissal or a show failure runs onInterstitialAdClose in the
 * provider's scope. Showing the ad or failing to show it cancels interstitialJob and resets
 * interstitialState to Initial. Dismissal also loads the next interstitial in the lifecycle scope.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.launch

class InterstitialFullScreenCallback(
    private val adProvider: AdMobAdProvider,
    private val adUnit: String,
    private val scope: LifecycleCoroutineScope
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        ZendaViaSDK.skipSplashAd(adProvider.application.applicationContext)
        adProvider.logAdClick(adUnit)
    }

    override fun onAdDismissedFullScreenContent() {
        // The close handler uses the provider's own scope, while the reload below uses the
        // lifecycle scope and is cancelled along with that lifecycle.
        adProvider.scope.launch {
            adProvider.onInterstitialAdClose()
        }
        // Preload the next interstitial once the current one is closed
        scope.launch {
            adProvider.loadInterstitial(scope)
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e("AdMobProvider", adError.message)
        adProvider.scope.launch {
            adProvider.onInterstitialAdClose()
        }
        // Unlike dismissal, a show failure starts no new load.
        adProvider.interstitialJob?.cancel()
        adProvider.interstitialState.value = Result.Initial
    }

    override fun onAdShowedFullScreenContent() {
        // Once the ad is on screen, interstitialState no longer holds it.
        adProvider.interstitialJob?.cancel()
        adProvider.interstitialState.value = Result.Initial
    }
}
