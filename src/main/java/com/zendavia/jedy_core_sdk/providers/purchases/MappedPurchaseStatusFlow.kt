package com.zendavia.jedy_core_sdk.providers.purchases

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] decorator that wraps raw [PurchaseState] emissions into [Result.Success] before
 * forwarding them to the downstream collector.
 */
internal class MappedPurchaseStatusFlow(
    private val source: Flow<PurchaseState>
) : Flow<Result<PurchaseState>> {
    override suspend fun collect(collector: FlowCollector<Result<PurchaseState>>) {
        // Each collect call wraps the collector anew and re-runs the source, so nothing is cached
        // between collectors.
        source.collect(MappedPurchaseStatusCollector(collector))
    }
}
