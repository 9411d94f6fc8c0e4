package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun InAppPurchaseManager.emitErrorState(
    collector: FlowCollector<Result<SkuDetails>>,
    e: Throwable
) {
    // The throwable is wrapped rather than rethrown, so collectors receive it as data.
    collector.emit(Result.Error(e))
}

/**
 * Wraps [e] in a [Result.Error] and emits it into the calling [FlowCollector].
 */
internal suspend fun FlowCollector<Result<PurchaseState>>.emitErrorState(e: Throwable) {
    // The throwable is emitted rather than rethrown, so the collector receives it as data.
    emit(Result.Error(e))
}
