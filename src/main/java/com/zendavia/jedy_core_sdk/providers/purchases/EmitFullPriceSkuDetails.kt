/*
 * Reads the configured full-price SKU, queries its in-app product details through
 * querySkuDetailsAndCache and emits them to the collector.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun InAppPurchaseManager.emitFullPriceSkuDetails(collector: FlowCollector<SkuDetails>) {
    val sku = dataSourceManager.getFullPriceSku()
    // An empty SKU throws, so nothing is emitted.
    if (sku.isEmpty()) {
        throw IllegalStateException("SKU is not set, skipping...")
    }
    val details = querySkuDetailsAndCache(sku, BillingClient.SkuType.INAPP)
    collector.emit(details)
}
