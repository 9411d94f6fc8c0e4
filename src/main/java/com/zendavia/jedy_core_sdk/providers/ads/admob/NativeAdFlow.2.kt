package com.zendavia.jedy_core_sdk.providers.ads.admob

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen

internal fun AdMobAdProvider.nativeAdFlow(context: Context, adUnit: String): Flow<Result<NativeAd>> {
    return flow { emit(requestNativeAd(context, adUnit)) }
        .retryWhen { _, _ ->
            delay(1_000)
            // Failures never reach collectors: each one retries after one second without limit, so
            // only Success is emitted.
            true
        }
        .map { Result.Success(it) }
}
