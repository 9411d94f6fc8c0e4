package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.purchases.PurchaseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseStatusCollector(
    private val router: Router,
    private val activity: AppCompatActivity,
    private val fromSplashActivity: Boolean,
    private val scope: CoroutineScope
) : FlowCollector<Result<PurchaseState>>{

    override suspend fun emit(value: Result<PurchaseState>) {
        handleResult(value)
    }

    suspend fun handleResult(result: Result<PurchaseState>) {
        // Any other result leaves collection running until a success or error arrives.
        when (result) {
            is Result.Success -> {
                router.setNavigation(activity, result.data == PurchaseState.PURCHASED, fromSplashActivity)
                scope.cancel()
            }
            is Result.Error -> {
                // An error counts as not purchased, so the user is still routed onward.
                router.setNavigation(activity, false, fromSplashActivity)
                scope.cancel()
            }
            else -> {}
        }
    }
}
