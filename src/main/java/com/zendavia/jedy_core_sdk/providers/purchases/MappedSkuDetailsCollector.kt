/*
 * Wraps each plain SkuDetails value in Result.Success before passing it downstream; this collector
 * never emits Loading or Error.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class MappedSkuDetailsCollector(private val collector: FlowCollector<Result<SkuDetails>>) : FlowCollector<SkuDetails> {
    override suspend fun emit(value: SkuDetails) {
        collector.emit(Result.Success(value))
    }
}
