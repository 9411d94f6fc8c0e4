// Stand-in for Google Mobile Ads interstitials (com.google.android.gms.ads.interstitial): a load
// ends in "no fill" through the given callback, so no interstitial is ever held or shown.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.adsMain
import com.google.android.gms.ads.noFill

abstract class InterstitialAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?
    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // There is no main-thread check here, unlike the real load, which throws off the main
            // thread.
            adsMain.post { callback.onAdFailedToLoad(noFill()) }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
