/*
 * Shows the exit-dialog native ad from the provider's state flow in a TemplateView, putting each
 * successfully loaded ad into the view as it arrives.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result

private class ExitDialogNativeAdCollector(
    private val provider: AdMobAdProvider,
    private val templateView: TemplateView
) {
    suspend fun collectNativeAd() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        provider.exitDialogState.collect { result ->
            when (result) {
                is Result.Success -> templateView.setNativeAd(result.data as NativeAd)

                // Only a loaded ad is shown; other states are ignored.
                Result.Initial -> {}
                Result.Loading -> {}
                is Result.Error -> {}
            }
        }
    }
}
