/*
 * Sends a single Result.Loading into a collector of banner results, with no other work.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class BannerLoadingEmitter {
    suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        collector.emit(Result.Loading)
    }
}
