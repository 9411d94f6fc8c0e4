/*
 * Immutable holder for ad settings: flags, an interstitial delay, network names per ad slot, and
 * SDK keys and unit ids; only the interstitial load timeout has a default.
 */
package me.ads.akads

/**
 * As a data class, it gets equals, hashCode, toString and copy over every listed property, so copy
 * can change one setting and keep the rest.
 */
data class AdsConfig(
    val isAdActive: Boolean,           // Operational flag (is ads enabled)
    val isHardMode: Boolean,
    val isChildDt: Boolean,
    val interDelay: Long,
    val bannerNet1: String,
    val bannerNet2: String,
    val mrecNet: String,
    val interstitialNet1: String,
    val interstitialNet2: String,
    val appOpenNet: String,
    val ironsourceKey: String,
    val admobBannerId: String,
    val admobInterstitialId: String,
    val admobAppOpenId: String,
    val maxSdkKey: String,
    val maxBannerId: String,
    val maxMRecId: String,
    val maxInterstitialId: String,
    val maxInterstitial2Id: String,
    val maxInterstitial3Id: String,
    val maxAppOpenId: String,
    val interstitialLoadTimeout: Long = 7000
)
