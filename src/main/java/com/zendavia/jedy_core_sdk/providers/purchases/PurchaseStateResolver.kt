/*
 * Holds one purchase and, when invoked, returns the purchase state that the manager resolves for
 * it.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.Purchase

internal data class PurchaseStateResolver(
    private val manager: InAppPurchaseManager,
    private val purchase: Purchase
) {
    suspend operator fun invoke(): PurchaseState {
        return manager.resolvePurchaseState(purchase)
    }
}
