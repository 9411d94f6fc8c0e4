/*
 * Looks up one SKU name, picks its billing type and emits the details that the manager queries and
 * caches for it. The flag chooses where the name comes from: false reads the in-app purchase SKU
 * name and true reads the one-time default SKU.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.flow.FlowCollector

internal data class SkuDetailsFetcher(
    private val isOneTime: Boolean,
    private val manager: InAppPurchaseManager
) {
    suspend operator fun invoke(collector: FlowCollector<SkuDetails>) {
        val requestedSku = if (!isOneTime) {
            manager.dataSourceManager.getInAppPurchaseSkuName()
        } else {
            manager.dataSourceManager.getOnetimeDefaultSku()
        }
        // An empty name makes check throw IllegalStateException, so the collector gets nothing.
        check(requestedSku.isNotEmpty()) {
            "SKU is not set, skipping..."
        }
        // One-time products and SKUs matching the one-time pattern are queried as in-app items
        val skuType = if (isOneTime || InAppPurchaseManager.oneTimeProductRegex.containsMatchIn(requestedSku)) {
            BillingClient.SkuType.INAPP
        } else {
            BillingClient.SkuType.SUBS
        }
        collector.emit(manager.querySkuDetailsAndCache(requestedSku, skuType))
    }
}
