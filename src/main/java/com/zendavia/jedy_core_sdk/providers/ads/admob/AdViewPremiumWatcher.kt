package com.zendavia.jedy_core_sdk.providers.ads.admob

import androidx.lifecycle.LifecycleOwner
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.data.models.UserStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

private class AdViewPremiumWatcher(
    private val lifecycleOwner: LifecycleOwner,
    private val defaultLifecycleObserver: AdViewLifecycleObserver
) {
    /**
     * Collects until the status is PREMIUM, then removes the observer and cancels this scope,
     * which ends the collection.
     */
    suspend fun CoroutineScope.watch() {
        ZendaViaSDK.getUserStatusFlow().collect {
            if (it == UserStatus.PREMIUM) {
                lifecycleOwner.lifecycle.removeObserver(defaultLifecycleObserver)
                cancel()
            }
        }
    }
}
