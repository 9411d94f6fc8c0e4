// Stand-in for the Google Mobile Ads native ad loader (com.google.android.gms.ads.AdLoader): like
// every request here, a load ends in "no fill" through the given AdListener. As in the real SDK, a
// load off the main thread is refused.
package com.google.android.gms.ads

import android.content.Context
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(private val listener: AdListener?) {
    fun loadAd(request: AdRequest) {
        check(Looper.myLooper() == Looper.getMainLooper()) { "#008 Must be called on the main UI thread." }
        adsMain.post { listener?.onAdFailedToLoad(noFill()) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null
        /**
         * The loaded listener is ignored here; the real builder keeps it for a filled load.
         */
        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(listener)
    }
}
