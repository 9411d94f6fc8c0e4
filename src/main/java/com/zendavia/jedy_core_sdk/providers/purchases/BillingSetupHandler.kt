/*
 * Acts on the result of setting up billing. On an OK response code it has the manager load, in
 * this order, the purchase status, the SKU details with false, the full-price SKU details and the
 * SKU details with true. Any other code is treated as Play Services being unavailable.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.zendavia.jedy_core_sdk.data.models.Result

internal data class BillingSetupHandler(
    private val billingResult: BillingResult,
    private val manager: InAppPurchaseManager
) {
    suspend operator fun invoke() {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            manager.loadPurchaseStatus()
            manager.loadSkuDetails(false)
            manager.loadFullPriceSkuDetails()
            manager.loadSkuDetails(true)
        } else {
            val playServicesError = Result.Error(IllegalStateException("Play Services are not available"))
            reportPlayServicesUnavailable(playServicesError)
        }
    }

    /**
     * Emits an error to the purchase status state, the subscription SKU state and the in-app SKU
     * state, so each observer of these states sees the failure.
     */
    private suspend fun reportPlayServicesUnavailable(error: Result.Error) {
        manager.purchaseStatusState.emit(Result.Error(IllegalStateException("Play Services are not available")))
        manager.subscriptionSkuDetailsState.emit(error)
        manager.inAppSkuDetailsState.emit(error)
    }
}
