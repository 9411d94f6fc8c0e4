/*
 * Defines the three logging operations that the manager forwards to each analytics backend.
 */
package com.zendavia.jedy_core_sdk.providers.analytics

import android.os.Bundle

interface BaseAnalyticsProvider {
    fun logEvent(params: Bundle, eventName: String)
    fun logEventWithParam(eventName: String, paramName: String, paramValue: String)
    fun trackScreen(name: String, className: String)
}
