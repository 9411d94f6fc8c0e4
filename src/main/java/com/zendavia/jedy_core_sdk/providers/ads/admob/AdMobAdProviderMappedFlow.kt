/*
 * Exposes any Result flow as a Result<Unit> flow, collecting the upstream through the mapping
 * collector anew on each collect call.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdMobAdProviderMappedFlow(
    private val upstream: Flow<Result<*>>
) : Flow<Result<Unit>> {
    override suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        upstream.collect(AdMobAdProviderMappedCollector(collector))
    }
}
