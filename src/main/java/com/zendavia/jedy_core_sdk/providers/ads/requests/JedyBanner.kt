/*
 * Banner ad kind, carrying the size to request for the banner.
 */
package com.zendavia.jedy_core_sdk.providers.ads.requests

data class JedyBanner(
    val jedyBannerAdSize: JedyAdSize
): JedyAdType()
