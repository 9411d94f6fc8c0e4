/*
 * Turns a banner-load failure into a Result.Error on the given collector, then logs it.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.util.Log
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class BannerLoadErrorHandler {
    suspend fun invoke(collector: FlowCollector<Result<Unit>>, e: Throwable) {
        collector.emit(Result.Error(e))
        // Runs only after emit returns.
        Log.e("AdMobProvider", "Failed to load banner ad: $e")
    }
}
