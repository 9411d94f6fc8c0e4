package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms a [Flow] of raw [NativeAd]s into a [Flow] of [Result] wrappers.
 */
class NativeAdFlow(private val upstream: Flow<NativeAd>) : Flow<Result<NativeAd>> {
    /**
     * Nothing is cached, so each collect runs the upstream again and starts a fresh load.
     */
    override suspend fun collect(collector: FlowCollector<Result<NativeAd>>) {
        upstream.collect(NativeAdMapCollector(collector))
    }
}
