package com.zendavia.jedy_core_sdk.providers.analytics

import android.os.Bundle

/**
 * Methods are called from background coroutines, possibly concurrently with other events.
 */
interface BaseAnalyticsProvider {
    fun logEvent(bundle: Bundle, eventLabel: String)
    fun logEventWithParam(eventNameKey: String, paramKey: String, eventName: String)
    fun trackScreen(screenKey: String, screenValue: String)
}
