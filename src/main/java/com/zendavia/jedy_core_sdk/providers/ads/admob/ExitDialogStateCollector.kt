/*
 * Adapts provider.exitDialogState into a FlowCollector: every Result a flow emits into this
 * collector is forwarded unchanged to that state.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ExitDialogStateCollector(
    private val provider: AdMobAdProvider
) : FlowCollector<Result<NativeAd>> {
    override suspend fun emit(value: Result<NativeAd>) {
        provider.exitDialogState.emit(value)
    }
}
