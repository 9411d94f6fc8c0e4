package com.zendavia.jedy_core_sdk.providers.purchases

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [Result.Loading] into the calling [FlowCollector] when the purchase status flow starts.
 */
internal suspend fun FlowCollector<Result<PurchaseState>>.emitLoadingState() {
    // Loading is referenced without construction, so every call emits the same instance.
    emit(Result.Loading)
}
