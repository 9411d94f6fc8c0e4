package com.zendavia.jedy_core_sdk.providers.ads.requests

/**
 * AdView sets isExitDialogAd to true only for the exit dialog ad unit.
 */
data class JedyNative(
    // default native ad layout resource
    val nativeLayoutResId: Int = 2131558515,
    val isExitDialogAd: Boolean = false
): JedyAdType()
