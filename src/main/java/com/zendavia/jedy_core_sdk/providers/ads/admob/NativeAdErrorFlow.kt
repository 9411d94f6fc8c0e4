package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the error state to the flow with the given exception and logs the error.
 *
 * @param e The exception that occurred.
 * @receiver FlowCollector<Result<NativeAd>> The flow collector.
 */
internal suspend fun FlowCollector<Result<NativeAd>>.emitError(e: Throwable) {
    this.emit(Result.Error(e))
    // Logged only after emit returns, so a collector that throws or cancels means this log is
    // never written.
    Log.e("AdMobProvider", "Failed to load native ad: $e")
}
