/*
 * Renders one entry of the ad SDK's adapter status map as text.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.initialization.AdapterStatus

internal object AdapterStatusFormatter : (Map.Entry<String, AdapterStatus>) -> CharSequence {

    override fun invoke(entry: Map.Entry<String, AdapterStatus>): CharSequence {
        val adapter = entry.key
        val status = entry.value
        // Key first, then description, initialization state and latency, so joined entries read
        // one adapter per line.
        return "$adapter - ${status.description} ${status.initializationState}, latency: ${status.latency}"
    }

}
