/*
 * Collects SKU detail results and pushes each into the manager's full-price details state through
 * FullPriceSkuDetailsStateCollector.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.Flow

internal suspend fun InAppPurchaseManager.collectFullPriceSkuDetails(skuDetailsFlow: Flow<Result<SkuDetails>>) {
    skuDetailsFlow.collect(FullPriceSkuDetailsStateCollector(this))
}
