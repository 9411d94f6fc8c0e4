/*
 * Each constant carries the lowercase label that this parameter takes as its value.
 */
package com.zendavia.jedy_core_sdk.providers.analytics

/** Ad formats as the ad_type analytics parameter names them. */
enum class JedyAnalyticsAdType(val label: String) {
    BANNER("banner"),
    NATIVE("native"),
    INTERSTITIAL("interstitial"),
}
