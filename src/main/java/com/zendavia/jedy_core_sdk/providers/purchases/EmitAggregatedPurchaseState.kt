package com.zendavia.jedy_core_sdk.providers.purchases

import kotlinx.coroutines.flow.FlowCollector

/**
 * Determines the aggregated [PurchaseState] by querying all existing purchases
 * and emits the overall result into the calling [FlowCollector].
 *
 * Aggregation rule:
 * - [PurchaseState.PURCHASED] if any purchase resolves to PURCHASED.
 * - [PurchaseState.PENDING] if any purchase resolves to PENDING.
 * - [PurchaseState.NOT_PURCHASED] otherwise.
 */
internal suspend fun FlowCollector<PurchaseState>.emitAggregatedPurchaseState(
    manager: InAppPurchaseManager
) {
    val purchases = manager.queryAllPurchases()
    val states = purchases.map { manager.resolvePurchaseState(it) }

    // Order matters: PURCHASED outranks PENDING, so [PENDING, PURCHASED] gives PURCHASED. An empty
    // purchase list yields NOT_PURCHASED.
    val state = when {
        states.contains(PurchaseState.PURCHASED) -> PurchaseState.PURCHASED
        states.contains(PurchaseState.PENDING) -> PurchaseState.PENDING
        else -> PurchaseState.NOT_PURCHASED
    }

    // Exactly one value is emitted per call.
    emit(state)
}
