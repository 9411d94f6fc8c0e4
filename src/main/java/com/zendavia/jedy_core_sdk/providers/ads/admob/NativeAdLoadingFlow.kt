package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the loading state to the flow.
 *
 * @receiver FlowCollector<Result<NativeAd>> The flow collector.
 */
internal suspend fun FlowCollector<Result<NativeAd>>.emitLoading() {
    // Suspends until the downstream collector has handled the loading state.
    this.emit(Result.Loading)
}
