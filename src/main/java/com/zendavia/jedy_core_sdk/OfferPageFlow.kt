/*
 * Pairs the latest subscription and in-app product results and feeds them to OfferPageCollector
 * until it cancels the scope.
 */
package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal suspend fun Router.collectOfferPageStatus(
    scope: CoroutineScope,
    callback: suspend (Boolean) -> Unit,
    activity: AppCompatActivity,
    fromSplashActivity: Boolean
) {
    val subscriptionSkuDetailsFlow = InAppPurchaseManager.getSubscriptionSkuDetailsFlow()
    // This throws before any collection starts when the manager instance is absent.
    val inAppSkuDetailsFlow = InAppPurchaseManager.instance?.inAppSkuDetailsFlow
        ?: throw IllegalStateException("InAppPurchaseManager was not initialized")
    subscriptionSkuDetailsFlow
        .combine(inAppSkuDetailsFlow) { sub, iap ->
            sub to iap
        }
        .stateIn(scope)
        .collect(
            OfferPageCollector(
                callback = callback,
                router = this,
                activity = activity,
                fromSplashActivity = fromSplashActivity,
                scope = scope
            )
        )
}
