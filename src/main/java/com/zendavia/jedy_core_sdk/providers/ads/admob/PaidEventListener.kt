/*
 * Forwards every paid event to the provider as an ad impression, with the currency code and the
 * value converted from micros.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.zendavia.jedy_core_sdk.providers.analytics.JedyAnalyticsAdType

/**
 * Implementation of the OnPaidEventListener interface that logs ad impressions.
 */
class PaidEventListener(
    private val provider: AdMobAdProvider,
    private val adUnit: String
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        val currencyCode = adValue.currencyCode
        // Micros are millionths of the currency unit, so 2_500_000 becomes 2.5.
        val value = adValue.valueMicros / 1_000_000.0

        // The ad type is always NATIVE.
        provider.logAdImpression(
            adUnit = adUnit,
            currency = currencyCode,
            impressionValue = value,
            adType = JedyAnalyticsAdType.NATIVE
        )
    }
}
