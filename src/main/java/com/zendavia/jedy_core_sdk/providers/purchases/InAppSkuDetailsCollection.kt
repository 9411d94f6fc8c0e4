/*
 * Pairs a flow of SKU detail results with the purchase manager. Invoking the object collects the
 * whole flow through a new InAppSkuDetailsCollector, so each call starts a collection of its own.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.Flow

internal data class InAppSkuDetailsCollection(
    private val skuDetailsFlow: Flow<Result<SkuDetails>>,
    private val manager: InAppPurchaseManager
) {
    /**
     * Suspends until the flow completes; an InAppSkuDetailsCollector bound to the manager receives
     * every result.
     */
    suspend operator fun invoke() {
        skuDetailsFlow.collect(InAppSkuDetailsCollector(manager))
    }
}
