/*
 * Hooks an ad view's paid events to the provider, which logs each one together with the view that
 * produced it.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope

internal class PaidEventBinder(
    private val view: AdView,
    private val provider: AdMobAdProvider,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        view.setOnPaidEventListener {
            provider.logPaidEvent(it, view)
        }
    }

}
