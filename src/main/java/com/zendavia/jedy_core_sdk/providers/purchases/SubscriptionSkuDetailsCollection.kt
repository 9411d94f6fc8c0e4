/*
 * Pairs a flow of SKU detail results with the purchase manager. Invoking it collects that flow
 * through a new SubscriptionSkuDetailsCollector, which writes into the subscription state rather
 * than the in-app one.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.Flow

internal data class SubscriptionSkuDetailsCollection(
    private val skuDetailsFlow: Flow<Result<SkuDetails>>,
    private val manager: InAppPurchaseManager
) {
    /**
     * Suspends until the flow completes; every result goes into the manager's subscription SKU
     * state.
     */
    suspend operator fun invoke() {
        skuDetailsFlow.collect(SubscriptionSkuDetailsCollector(manager))
    }
}
