package com.zendavia.jedy_core_sdk.providers.purchases

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps [e] in a [Result.Error] and emits it into the calling [FlowCollector].
 */
internal suspend fun FlowCollector<Result<PurchaseState>>.emitErrorState(e: Throwable) {
    // The throwable is emitted rather than rethrown, so the collector receives it as data.
    emit(Result.Error(e))
}
