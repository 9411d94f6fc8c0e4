// Stand-in for Google Mobile Ads native ads (com.google.android.gms.ads.nativead); none is ever
// loaded here.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    abstract fun destroy()

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdOptions private constructor() {
    class Builder {
        fun build() = NativeAdOptions()
    }
}
