/*
 * Implements the coroutines Flow interface for Boolean values by overriding collect directly
 * instead of using a flow builder.
 */
package com.zendavia.jedy_core_sdk.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RateDialogFlow : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        throw NullPointerException()
    }
}
