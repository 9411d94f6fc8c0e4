/*
 * Couples the ViewGroup that receives the ad with its ad config.
 */
package com.zendavia.jedy_core_sdk.providers.ads.requests

import android.view.ViewGroup

data class BannerRequest(
    val container: ViewGroup,
    val adConfig: AdConfig
)
