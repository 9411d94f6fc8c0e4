/*
 * Serves as collectPurchaseStatus's terminal collector, so every Result the load flow yields ends
 * up in the manager's purchase status.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that forwards each emitted [Result] into
 * [InAppPurchaseManager.purchaseStatusState].
 */
internal class PurchaseStatusCollector(
    private val manager: InAppPurchaseManager
) : FlowCollector<Result<PurchaseState>> {
    /**
     * The upstream flow waits for this call before its next emission, so values reach the manager
     * in order.
     */
    override suspend fun emit(value: Result<PurchaseState>) {
        manager.purchaseStatusState.emit(value)
    }
}
