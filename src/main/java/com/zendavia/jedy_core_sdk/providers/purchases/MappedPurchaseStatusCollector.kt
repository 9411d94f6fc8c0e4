package com.zendavia.jedy_core_sdk.providers.purchases

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] decorator that wraps each incoming [PurchaseState] value into
 * [Result.Success] before forwarding it to the [downstream] collector.
 */
internal class MappedPurchaseStatusCollector(
    private val downstream: FlowCollector<Result<PurchaseState>>
) : FlowCollector<PurchaseState> {
    override suspend fun emit(value: PurchaseState) {
        // Every value becomes Success; an exception from the source is not caught here and
        // propagates to collect's caller.
        downstream.emit(Result.Success(value))
    }
}
