/*
 * Provides the shared base for ad providers: it holds the application and data source, an event
 * stream, and an ads-enabled flag. It also logs ad clicks and impressions to AnalyticsManager.
 * Each log call builds a Bundle tagged with the label from the subclass's getProviderType.
 * Impression events also carry the revenue, currency and ad type.
 */
package com.zendavia.jedy_core_sdk.providers.ads

import android.app.Application
import android.os.Bundle
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.providers.analytics.AnalyticsManager
import com.zendavia.jedy_core_sdk.providers.analytics.JedyAnalyticsAdType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BaseAdProvider(
    val application: Application,
    val dataSourceManager: DataSourceManager
) {
    /**
     * New collectors receive up to the last seven events. Events are typed Any, so collectors must
     * check each event's type.
     */
    internal val eventFlow = MutableSharedFlow<Any>(
        replay = 7,
    )
    /**
     * Gives outside code a read-only view, so only this module can emit events.
     */
    val events = eventFlow.asSharedFlow()
    /**
     * Starts false, and AdManager.requestConsent sets it back to false while consent is pending.
     */
    internal var adsEnabled = false
    abstract fun getProviderType(): AdProviderType

    internal fun logAdClick(adUnit: String) {
        val bundle = Bundle().apply {
            putString(ANALYTICS_PARAM_VALUE_AD_PROVIDER, getProviderType().label)
            putString(ANALYTICS_PARAM_VALUE_AD_UNIT_NAME, adUnit)
        }
        AnalyticsManager.event(bundle, EVENT_AD_CLICK)
    }

    internal fun logAdImpression(
        adUnit: String,
        currency: String,
        revenue: Double,
        adType: JedyAnalyticsAdType
    ) {
        val bundle = Bundle().apply {
            putString(ANALYTICS_PARAM_VALUE_AD_PROVIDER, getProviderType().label)
            putString(ANALYTICS_PARAM_VALUE_AD_UNIT_NAME, adUnit)
            // Revenue is stored as a double under the generic "value" key, with its currency
            // alongside.
            putDouble(ANALYTICS_PARAM_VALUE, revenue)
            putString(ANALYTICS_PARAM_VALUE_CURRENCY, currency)
            putString(ANALYTICS_PARAM_VALUE_AD_TYPE, adType.label)
        }
        AnalyticsManager.event(bundle, EVENT_AD_IMPRESSION)
    }

    companion object {
        const val ANALYTICS_PARAM_VALUE_AD_PROVIDER = "ad_provider"
        const val ANALYTICS_PARAM_VALUE_AD_UNIT_NAME = "ad_unit_name"
        const val ANALYTICS_PARAM_VALUE = "value"
        const val ANALYTICS_PARAM_VALUE_CURRENCY = "currency"
        const val ANALYTICS_PARAM_VALUE_AD_TYPE = "ad_type"
        const val EVENT_AD_CLICK = "ad_click"
        const val EVENT_AD_IMPRESSION = "ad_impression"
    }
}
