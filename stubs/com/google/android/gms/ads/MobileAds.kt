// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): an ad service, which is not
// rebuilt. There is no ad server: initialisation completes with no adapters, and every ad request
// fails with "no fill" through the caller's own listener, on the main thread as the real SDK does.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

internal val adsMain = Handler(Looper.getMainLooper())

internal fun noFill() = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        adsMain.post {
            listener.onInitializationComplete(object : InitializationStatus {
                override val adapterStatusMap: Map<String, AdapterStatus> = emptyMap()
            })
        }
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdOpened() {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdImpression() {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdClicked() {}
    open fun onAdImpression() {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
        // Full width (-1) and a height that fits the screen (-2).
        @JvmField val SMART_BANNER = AdSize(-1, -2)

        /**
         * The height is fixed at 50 here; the real SDK works it out from the width and the screen.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

/** A banner slot: a view that stays empty, since no request is ever filled. */
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adSize: AdSize? = null
    var adListener: AdListener? = null

    /**
     * Unlike the real AdView, which throws IllegalStateException when adSize or adUnitId is unset,
     * this stub loads without checking them.
     */
    fun loadAd(request: AdRequest) {
        adsMain.post { adListener?.onAdFailedToLoad(noFill()) }
    }

    fun destroy() {
        adListener = null
    }

    // Nothing is shown, so there is nothing to pause or resume.
    fun pause() {}

    fun resume() {}
}

/** The activity the real SDK shows full-screen ads in; never started here. */
class AdActivity : Activity()
