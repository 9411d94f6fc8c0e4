package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted [NativeAd] into a [Result.Success] and forwards it downstream.
 */
class NativeAdMapCollector(
    private val downstream: FlowCollector<Result<NativeAd>>
) : FlowCollector<NativeAd> {
    /**
     * Every ad becomes a Success; this collector never emits Loading or an error, so those come
     * from operators around the flow.
     */
    override suspend fun emit(value: NativeAd) {
        downstream.emit(Result.Success(value))
    }
}
