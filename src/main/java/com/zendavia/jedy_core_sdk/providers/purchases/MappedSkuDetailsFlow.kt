/*
 * Maps a SkuDetails flow to a Result flow: each collection collects upstream once, wrapping every
 * item through MappedSkuDetailsCollector.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedSkuDetailsFlow(private val upstream: Flow<SkuDetails>) : Flow<Result<SkuDetails>> {
    override suspend fun collect(collector: FlowCollector<Result<SkuDetails>>) {
        upstream.collect(MappedSkuDetailsCollector(collector))
    }
}
