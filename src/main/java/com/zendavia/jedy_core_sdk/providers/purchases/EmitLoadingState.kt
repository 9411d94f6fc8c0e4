package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun InAppPurchaseManager.emitLoadingState(collector: FlowCollector<Result<SkuDetails>>) {
    // Loading carries no data, and the manager receiver is not used.
    collector.emit(Result.Loading)
}

/**
 * Emits [Result.Loading] into the calling [FlowCollector] when the purchase status flow starts.
 */
internal suspend fun FlowCollector<Result<PurchaseState>>.emitLoadingState() {
    // Loading is referenced without construction, so every call emits the same instance.
    emit(Result.Loading)
}
