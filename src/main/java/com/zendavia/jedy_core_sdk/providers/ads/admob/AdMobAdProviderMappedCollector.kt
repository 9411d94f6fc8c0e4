/*
 * Wraps a downstream collector and forwards each upstream Result without its payload: Success
 * becomes Success(Unit), Error keeps its error, and Initial and Loading pass through unchanged.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AdMobAdProviderMappedCollector(
    private val collector: FlowCollector<Result<Unit>>
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        val mappedResult: Result<Unit> = when (value) {
            is Result.Error -> Result.Error(value.error)
            is Result.Success -> Result.Success(Unit)
            Result.Initial -> Result.Initial
            Result.Loading -> Result.Loading
        }
        collector.emit(mappedResult)
    }
}
