/*
 * Emits a single Result.Loading value into the given collector of SKU detail results.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class SkuDetailsLoadingEmitter {
    suspend operator fun invoke(collector: FlowCollector<Result<SkuDetails>>) {
        collector.emit(Result.Loading)
    }
}
