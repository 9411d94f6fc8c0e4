package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] decorator that wraps raw [SkuDetails] emissions into [Result.Success] before forwarding
 * them to the downstream collector.
 */
class MappedSkuDetailsFlow(
    private val source: Flow<SkuDetails>
) : Flow<Result<SkuDetails>> {
    override suspend fun collect(collector: FlowCollector<Result<SkuDetails>>) {
        // Each collect call subscribes to the source anew with a fresh wrapper; nothing is shared
        // between collectors.
        source.collect(MappedSkuDetailsCollector(collector))
    }
}
