/*
 * Lets the manager's subscriptionSkuDetailsState receive a flow directly. As a data class, two
 * collectors on the same manager compare equal. emit suspends for as long as that state's emit
 * does.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal data class SubscriptionSkuDetailsCollector(
    private val manager: InAppPurchaseManager
) : FlowCollector<Result<SkuDetails>> {
    /**
     * Forwards every result unchanged, so Loading and Error values also reach that state.
     */
    override suspend fun emit(value: Result<SkuDetails>) {
        manager.subscriptionSkuDetailsState.emit(value)
    }
}
