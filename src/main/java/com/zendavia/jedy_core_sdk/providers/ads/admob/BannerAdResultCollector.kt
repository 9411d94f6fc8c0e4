/*
 * Turns every upstream value, whatever it holds, into Result.Success(Unit) for the downstream
 * collector; only its arrival matters.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class BannerAdResultCollector<T>(
    private val downstream: FlowCollector<Result<*>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(Result.Success(Unit))
    }

}
