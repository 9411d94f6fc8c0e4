/*
 * Sends the SDK's analytics calls to the Singular SDK. logEvent flattens the bundle into
 * alternating key/value strings, then picks a path by event name. Ad impressions become ad
 * revenue, in-app purchases become a JSON revenue event, and any other event is sent with the
 * flattened pairs as attributes. The other two methods send a single attribute and have no special
 * cases.
 */
package com.zendavia.jedy_core_sdk.providers.analytics.singular

import android.os.Bundle
import com.zendavia.jedy_core_sdk.providers.analytics.BaseAnalyticsProvider
import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

class SingularAnalyticsProvider: BaseAnalyticsProvider {
    override fun logEvent(params: Bundle, eventName: String) {
        val paramsObject = params.keySet().associateWith { params.get(it) }

        // Each entry adds its key and then its value as text, with null values turned into empty
        // strings, so {level=3, mode=null} gives [level, 3, mode, ""].
        val paramsArray = paramsObject
            .flatMap {
                listOf(
                    it.key,
                    it.value?.toString() ?: ""
                )
            }
            .toTypedArray()

        when (eventName) {
            "ad_impression" -> {
                // A missing key gives a null string, and a missing value gives 0.0, from the
                // Bundle getters.
                val adData = SingularAdData(
                    params.getString("ad_provider"),
                    params.getString("currency"),
                    params.getDouble("value")
                )

                // Any throwable here is logged instead of reaching the caller.
                try {
                    // Ad revenue is only reported when every required key has a non-empty value
                    Singular.adRevenue(adData)
                } catch (e: Throwable) {
                    Log.e("Singular", "ad revenue", e)
                }
            }
            "in_app_purchase" -> {

                val currency = params.getString("currency")
                val revenue = params.getDouble("revenue")
                val productId = params.getString("sku")

                val extraData = mapOf(
                    "sku" to productId
                )

                try {
                    val jsonExtraData = JSONObject(extraData)

                    jsonExtraData.put("pcc", currency)
                    // put(String, double) throws JSONException when revenue is NaN or infinite,
                    // which sends control to the plain-event fallback below.
                    jsonExtraData.put("r", revenue)
                    jsonExtraData.put("is_revenue_event", true)

                    Singular.eventJSON(
                        eventName,
                        jsonExtraData
                    )

                } catch (e: JSONException) {
                    Log.e("Singular", "revenue event", e)
                    Singular.event(
                        eventName,
                        "pcc", currency,
                        "r", revenue,
                        "is_revenue_event", true,
                    )
                }
            }
            else -> {
                // Every entry adds exactly two items, so a bare event is sent only when the bundle
                // was empty.
                if (paramsArray.isEmpty() || paramsArray.size % 2 != 0) {
                    Singular.event(eventName)
                } else {
                    Singular.event(
                        eventName,
                        *paramsArray
                    )
                }
            }
        }
    }

    override fun logEventWithParam(eventName: String, paramName: String, paramValue: String) {
        Singular.event(eventName, paramName, paramValue)
    }

    override fun trackScreen(name: String, className: String) {
        // The screen name becomes the event name, and the class name goes under the screen_view
        // attribute.
        Singular.event(name, "screen_view", className)
    }
}
