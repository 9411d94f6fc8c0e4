/*
 * Sends the SDK's analytics calls to Firebase Analytics through the BaseAnalyticsProvider
 * interface. Plain and single-parameter events whose name is in a fixed skip list return before
 * anything is logged, so ad impressions and in-app purchases are never sent to Firebase from here.
 * Screen tracking is mapped onto Firebase's standard screen_view event and is not filtered.
 */
package com.zendavia.jedy_core_sdk.providers.analytics.google

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.zendavia.jedy_core_sdk.providers.analytics.BaseAnalyticsProvider

class GoogleAnalyticsProvider: BaseAnalyticsProvider {
    private val analytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Names are matched exactly and case-sensitively, and both event-logging methods below check
     * this list first.
     */
    private val eventsToSkip = listOf(
        "ad_impression",
        "in_app_purchase"
    )

    override fun logEvent(params: Bundle, eventName: String) {
        if (eventsToSkip.contains(eventName)) {
            return
        }
        analytics.logEvent(eventName, params)
    }

    override fun logEventWithParam(eventName: String, paramName: String, paramValue: String) {
        if (eventsToSkip.contains(eventName)) {
            return
        }

        val bundle = bundleOf(
            paramName to paramValue
        )

        analytics.logEvent(eventName, bundle)
    }

    override fun trackScreen(name: String, className: String) {
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to name,
            FirebaseAnalytics.Param.SCREEN_CLASS to className,
        )

        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
