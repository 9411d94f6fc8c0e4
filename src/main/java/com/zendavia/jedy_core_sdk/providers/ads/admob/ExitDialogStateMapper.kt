/*
 * Adapts a flow of results of any type to Result<Unit>, keeping the Initial, Loading and Error
 * states and dropping the data carried by Success.
 */
package com.zendavia.jedy_core_sdk.providers.ads.admob

import com.zendavia.jedy_core_sdk.data.models.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private class ExitDialogStateMapper(
    upstream: Flow<Result<*>>
) : Flow<Result<Unit>> by upstream.map({
    when (it) {
        is Result.Error -> Result.Error(it.error)
        Result.Initial -> Result.Initial
        Result.Loading -> Result.Loading
        is Result.Success -> Result.Success(Unit)
    }
})
