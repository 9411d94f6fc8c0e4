/*
 * Emits the given throwable into a collector of SKU detail results, wrapped as a Result.Error.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class SkuDetailsErrorEmitter {
    suspend operator fun invoke(collector: FlowCollector<Result<SkuDetails>>, e: Throwable) {
        collector.emit(Result.Error(e))
    }
}
