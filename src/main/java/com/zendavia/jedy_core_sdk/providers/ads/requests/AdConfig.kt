/*
 * Pairs an ad kind with an ad unit string, which may be null.
 */
package com.zendavia.jedy_core_sdk.providers.ads.requests

data class AdConfig(
    val jedyAdType: JedyAdType,
    val adUnit: String? = null
)
