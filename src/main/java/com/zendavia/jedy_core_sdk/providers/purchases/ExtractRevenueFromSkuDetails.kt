/*
 * Turns a purchase into a price and currency code, reading SKU details from skuDetailsCache or
 * querying the billing client, and falls back to 0.0 USD when there is no SKU, no details are
 * found or any exception occurs.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails

internal suspend fun InAppPurchaseManager.extractRevenueFromSkuDetails(purchase: Purchase): InAppPurchaseManager.PurchaseDetails {
    return try {
        val sku = purchase.skus.firstOrNull()
            ?: return InAppPurchaseManager.PurchaseDetails(0.0, "USD")

        // A cache hit skips the billing queries; only the first SKU keys the cache, though the
        // query below sends every SKU of the purchase.
        skuDetailsCache[sku]?.let { return it.toPurchaseDetails() }

        // The SKU type is unknown here, so subscriptions are tried before one-time products
        for (skuType in listOf(BillingClient.SkuType.SUBS, BillingClient.SkuType.INAPP)) {
            billingClient.querySkuDetails(
                SkuDetailsParams.newBuilder()
                    .setSkusList(purchase.skus)
                    .setType(skuType)
                    .build()
            ).skuDetailsList?.firstOrNull()?.let { details ->
                skuDetailsCache[sku] = details
                return details.toPurchaseDetails()
            }
        }
        
        // Reached when neither SKU type returns details.
        InAppPurchaseManager.PurchaseDetails(0.0, "USD")
    } catch (e: Exception) {
        Log.e("PurchaseRevenue", "Error extracting revenue from SKU details: ${e.message}")
        InAppPurchaseManager.PurchaseDetails(0.0, "USD")
    }
}

// A purchase that starts with a free trial yields no revenue.
private fun SkuDetails.toPurchaseDetails(): InAppPurchaseManager.PurchaseDetails {
    // Micros become units, e.g. 4990000 micros gives 4.99; any non-empty free trial period gives
    // 0.0.
    val priceInDollars = if (freeTrialPeriod.isEmpty()) priceAmountMicros / 1_000_000.0 else 0.0
    return InAppPurchaseManager.PurchaseDetails(priceInDollars, priceCurrencyCode)
}
