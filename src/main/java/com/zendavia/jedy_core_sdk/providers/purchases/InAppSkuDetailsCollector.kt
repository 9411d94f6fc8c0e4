/*
 * Lets the manager's inAppSkuDetailsState receive a SKU detail flow directly, with a new collector
 * for each collection. emit suspends for as long as that state's emit does, which holds the
 * upstream flow back by the same amount.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that forwards each emitted [Result] into
 * [InAppPurchaseManager.inAppSkuDetailsState].
 */
internal class InAppSkuDetailsCollector(
    private val manager: InAppPurchaseManager
) : FlowCollector<Result<SkuDetails>> {
    override suspend fun emit(value: Result<SkuDetails>) {
        // Results pass through unchanged, so Loading and Error values reach inAppSkuDetailsState
        // just as Success does.
        manager.inAppSkuDetailsState.emit(value)
    }
}
