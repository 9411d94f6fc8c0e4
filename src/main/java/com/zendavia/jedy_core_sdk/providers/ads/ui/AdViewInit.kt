/*
 * Turns the attribute values of an AdView into an ad request and passes it to
 * AdManager.showBanner. loadAdFromAttributes picks a handler by ad unit ordinal. Each handler
 * reads that slot's unit string from DataSourceManager and sets the exit-dialog flag.
 * handleAdPosition then builds a JedyBanner or JedyNative, wraps it in AdConfig and BannerRequest
 * with this view as the container, and shows it under the context's lifecycle owner.
 */
package com.zendavia.jedy_core_sdk.providers.ads.ui

import android.content.Context
import android.content.res.TypedArray
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.providers.ads.AdManager
import com.zendavia.jedy_core_sdk.providers.ads.requests.AdConfig
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyAdSize
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyBanner
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyNative
import com.zendavia.jedy_core_sdk.providers.ads.ui.AdView.AdType
import com.zendavia.jedy_core_sdk.providers.ads.ui.AdView.AdUnit
import com.zendavia.jedy_core_sdk.utils.findLifecycleOwner

internal suspend fun AdView.loadAdFromAttributes(
    adUnitOrdinal: Int,
    dataSourceManager: DataSourceManager,
    adTypeOrdinal: Int,
    adSizeOrdinal: Int,
    typedArray: TypedArray,
    context: Context
) {
    // Ordinals index the enum's entries in declaration order, so 0 picks the first entry and a
    // value past the last entry throws IndexOutOfBoundsException.
    when (AdUnit.entries[adUnitOrdinal]) {
        AdUnit.MAIN_AD_UNIT -> handleAdPositionMain(
            dataSourceManager, adTypeOrdinal, adSizeOrdinal, typedArray, context
        )

        AdUnit.EXIT_DIALOG_AD_UNIT -> handleAdPositionExitDialog(
            dataSourceManager, adTypeOrdinal, adSizeOrdinal, typedArray, context
        )

        AdUnit.NATIVE_AD_UNIT -> handleAdPositionNativeAd(
            dataSourceManager, adTypeOrdinal, adSizeOrdinal, typedArray, context
        )
    }
}

private suspend fun AdView.handleAdPositionMain(
    dataSourceManager: DataSourceManager,
    adTypeOrdinal: Int,
    adSizeOrdinal: Int,
    typedArray: TypedArray,
    context: Context
) {
    val adUnitString = dataSourceManager.getAdUnitBanner()
    val isExitDialogAd = false
    handleAdPosition(adUnitString, isExitDialogAd, adTypeOrdinal, adSizeOrdinal, typedArray, context)
}

private suspend fun AdView.handleAdPositionExitDialog(
    dataSourceManager: DataSourceManager,
    adTypeOrdinal: Int,
    adSizeOrdinal: Int,
    typedArray: TypedArray,
    context: Context
) {
    val adUnitString = dataSourceManager.getExitDialogAdUnit()
    // This handler is the only one that sets the flag to true; the flag only reaches JedyNative,
    // so banners ignore it.
    val isExitDialogAd = true
    handleAdPosition(adUnitString, isExitDialogAd, adTypeOrdinal, adSizeOrdinal, typedArray, context)
}

private suspend fun AdView.handleAdPositionNativeAd(
    dataSourceManager: DataSourceManager,
    adTypeOrdinal: Int,
    adSizeOrdinal: Int,
    typedArray: TypedArray,
    context: Context
) {
    val adUnitString = dataSourceManager.getNativeAdUnit()
    val isExitDialogAd = false
    handleAdPosition(adUnitString, isExitDialogAd, adTypeOrdinal, adSizeOrdinal, typedArray, context)
}

private suspend fun AdView.handleAdPosition(
    adUnitString: String,
    isExitDialogAd: Boolean,
    adTypeOrdinal: Int,
    adSizeOrdinal: Int,
    typedArray: TypedArray,
    context: Context
) {
    // Same indexing rule as the ad unit: an out-of-range type ordinal throws.
    val adType = AdType.entries[adTypeOrdinal]
    val jedyAdType = when (adType) {
        AdType.AD_BANNER -> {
            // The size ordinal is only indexed for banners, so a native view never fails on it.
            val adSize = JedyAdSize.entries[adSizeOrdinal]
            JedyBanner(adSize)
        }

        AdType.AD_NATIVE -> {
            // falls back to the default native ad layout resource
            val nativeLayoutResId = typedArray.getResourceId(
                R.styleable.AdView_nativeLayout, 2131558524
            )
            JedyNative(nativeLayoutResId, isExitDialogAd)
        }
    }
    // adUnitString is never null here, although AdConfig allows null.
    val adConfig = AdConfig( jedyAdType, adUnitString)
    val bannerRequest = BannerRequest(this, adConfig)

    // The lifecycle owner is looked up from the passed context, not from the view itself.
    val lifecycleOwner = context.findLifecycleOwner()
    AdManager.showBanner(lifecycleOwner, bannerRequest)
}
