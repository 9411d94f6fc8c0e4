/*
 * Bridges the ad SDK's initialization callback into a coroutine: the suspended caller's
 * continuation is resumed with the reported status once initialization completes.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AdMobInitListener(
    private val continuation: Continuation<InitializationStatus>
) : OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {
        status.adapterStatusMap.entries.joinToString(
            separator = "\n",
            transform = AdapterStatusFormatter
        )
        // Resumes with the whole status object, so the awaiting caller can read each adapter's
        // state itself.
        continuation.resume(status)
    }

}
