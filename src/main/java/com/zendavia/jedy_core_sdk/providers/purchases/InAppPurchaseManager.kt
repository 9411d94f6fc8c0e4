package com.zendavia.jedy_core_sdk.providers.purchases

import androidx.core.os.bundleOf
import com.android.billingclient.api.Purchase
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.data.models.UserStatus
import com.zendavia.jedy_core_sdk.providers.analytics.AnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InAppPurchaseManager {

    private suspend fun handlePurchase(purchases: List<Purchase>, purchase: Purchase) {
        // Acts only while the current state is a Success. Any other state drops the purchase with
        // no analytics event and no new status.
        when (purchaseStatusState.value) {
            is Result.Success -> {
                //analytics
                val skus = purchases.flatMap { it.skus }.joinToString(",") { it }
                val information = withContext(Dispatchers.IO) {
                    extractRevenueFromSkuDetails(purchase)
                }
                val bundle = bundleOf(
                    "sku" to skus,
                    "currency" to information.currencyCode,
                    "revenue" to information.revenue
                )
                AnalyticsManager.logEvent(
                    bundle, "in_app_purchase"
                )

                purchaseStatusState.emit(Result.Success(withContext(Dispatchers.IO) {
                    skuStatus(purchase)
                }))
            }
            else -> {}
        }

    }

    private suspend fun subscribeForUserStatus() {
        purchaseStatusState.collect {
            when (it) {
                is Result.Success -> {
                    // Any Success value other than PURCHASED downgrades the user to FREE.
                    // Non-Success results leave the stored status unchanged.
                    when (it.data) {
                        PurchaseState.PURCHASED  -> {
                            dataSourceManager.setUserStatus(UserStatus.PREMIUM)
                        }
                        else -> {
                            dataSourceManager.setUserStatus(UserStatus.FREE)
                        }
                    }
                }
                else -> {}
            }
        }
    }

}
