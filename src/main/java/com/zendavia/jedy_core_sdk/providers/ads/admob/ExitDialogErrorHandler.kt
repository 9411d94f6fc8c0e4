/*
 * Reports a native-ad load failure: wraps the throwable in Result.Error, emits it, then logs it
 * under the AdMobProvider tag.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ExitDialogErrorHandler {
    suspend fun invoke(collector: FlowCollector<Result<NativeAd>>, e: Throwable) {
        collector.emit(Result.Error(e))
        Log.e("AdMobProvider", "Failed to load native ad: $e")
    }
}
