/*
 * Adapts the manager's fullPriceSkuDetailsState into a FlowCollector, so each emitted result is
 * re-emitted into that state unchanged.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class FullPriceSkuDetailsStateCollector(private val manager: InAppPurchaseManager) : FlowCollector<Result<SkuDetails>> {
    override suspend fun emit(value: Result<SkuDetails>) {
        manager.fullPriceSkuDetailsState.emit(value)
    }
}
