/*
 * Waits four seconds, then restarts the billing client connection with the manager as its
 * listener.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import kotlinx.coroutines.delay

internal data class BillingReconnector(private val manager: InAppPurchaseManager) {
    suspend operator fun invoke() {
        delay(4000)
        manager.billingClient.startConnection(manager);
    }
}
