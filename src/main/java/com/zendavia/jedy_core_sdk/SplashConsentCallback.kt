/*
 * A function object, so it fits wherever a no-argument callback is expected. Each invoke starts
 * one observation of the purchase status.
 */
package com.zendavia.jedy_core_sdk

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Runs once consent has been settled on the splash screen: the splash then waits for the purchase
 * status and routes by it.
 */
internal class SplashConsentCallback(
    private val router: Router,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        // Launched in the activity's lifecycleScope, so the observation stops if the splash is
        // destroyed.
        activity.lifecycleScope.launch {
            // fromSplashActivity set to true tells observePurchaseStatus that the call comes from
            // the splash.
            observePurchaseStatus(router, activity, fromSplashActivity = true)
        }
    }
}
