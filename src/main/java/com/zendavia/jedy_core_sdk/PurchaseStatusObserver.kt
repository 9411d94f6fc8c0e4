package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity
import com.zendavia.jedy_core_sdk.providers.purchases.InAppPurchaseManager
import com.zendavia.jedy_core_sdk.utils.NetworkUtility
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observePurchaseStatus(
    router: Router,
    activity: AppCompatActivity,
    fromSplashActivity: Boolean
) {
    if (Router.isOfferOrRateUsScreenShown(activity)) {
        return
    }

    // Without a network the status is never checked; a splash launch still moves on to its
    // destination, with no forced interstitial.
    if (!NetworkUtility.isNetworkAvailable(activity)) {
        if (fromSplashActivity) {
            router.openSplashDestination(activity, false)
        }
        return
    }

    val stateFlow = InAppPurchaseManager.getPurchaseStatusFlow()
    val collector = PurchaseStatusCollector(router, activity, fromSplashActivity, this)
    stateFlow.collect(collector)
}
