/*
 * Wraps a Flow<Unit> as a Flow of Result<Unit>: each collection collects upstream through
 * BannerAdMapCollector, which receives the downstream collector.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadBannerAdFlow(
    private val upstream: Flow<Unit>
) : Flow<Result<Unit>> {
    override suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        upstream.collect(BannerAdMapCollector(collector))
    }
}
