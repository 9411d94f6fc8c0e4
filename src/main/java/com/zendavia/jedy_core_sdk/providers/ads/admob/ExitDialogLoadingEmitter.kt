/*
 * Emits one Result.Loading into a collector of exit-dialog native-ad results, marking a load as in
 * progress.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ExitDialogLoadingEmitter {
    suspend fun invoke(collector: FlowCollector<Result<NativeAd>>) {
        collector.emit(Result.Loading)
    }
}
