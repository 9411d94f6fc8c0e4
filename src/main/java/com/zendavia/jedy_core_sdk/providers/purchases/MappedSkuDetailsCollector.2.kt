package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] decorator that wraps each incoming [SkuDetails] value into [Result.Success]
 * before forwarding it to the [downstream] collector.
 */
class MappedSkuDetailsCollector(
    private val downstream: FlowCollector<Result<SkuDetails>>
) : FlowCollector<SkuDetails> {
    override suspend fun emit(value: SkuDetails) {
        // Every value becomes Success; an exception from the source bypasses this and ends
        // collection.
        downstream.emit(Result.Success(value))
    }
}
