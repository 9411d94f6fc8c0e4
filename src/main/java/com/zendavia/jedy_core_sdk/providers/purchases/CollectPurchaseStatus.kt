package com.zendavia.jedy_core_sdk.providers.purchases

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.Flow

/**
 * Collects [skuInfoLoadFlow]'s emissions and pushes each one into
 * [InAppPurchaseManager.purchaseStatusState].
 */
internal suspend fun collectPurchaseStatus(
    manager: InAppPurchaseManager,
    skuInfoLoadFlow: Flow<Result<PurchaseState>>
) {
    // Suspends until skuInfoLoadFlow completes; exceptions it throws propagate to the caller
    // uncaught.
    skuInfoLoadFlow.collect(PurchaseStatusCollector(manager))
}
