/*
 * Turns native-ad loads into flows of Result. NativeAdFlow forwards each upstream ad through
 * NativeAdMapCollector as Result.Success and adds no Loading or error values. nativeAdFlow
 * requests one ad and wraps it the same way.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen

/**
 * Transforms a [Flow] of raw [NativeAd]s into a [Flow] of [Result] wrappers.
 */
class NativeAdFlow(private val upstream: Flow<NativeAd>) : Flow<Result<NativeAd>> {
    override suspend fun collect(collector: FlowCollector<Result<NativeAd>>) {
        // Nothing loads until collect runs, and every upstream ad reaches the collector already
        // wrapped.
        upstream.collect(NativeAdMapCollector(collector))
    }
}

internal fun AdMobAdProvider.nativeAdFlow(context: Context, adUnit: String): Flow<Result<NativeAd>> {
    return flow { emit(requestNativeAd(context, adUnit)) }
        .retryWhen { _, _ ->
            delay(1_000)
            // Any failure is retried after a one-second pause with no attempt limit, so this flow
            // never completes with a load error.
            true
        }
        .map { Result.Success(it) }
}
