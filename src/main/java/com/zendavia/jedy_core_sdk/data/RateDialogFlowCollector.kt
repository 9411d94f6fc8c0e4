/*
 * Implements FlowCollector for Preferences, so an instance can be passed to collect on a
 * Preferences flow and receive each emitted value.
 */
package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences

import kotlinx.coroutines.flow.FlowCollector

class RateDialogFlowCollector : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        value.rateDialogWasShown
        throw NullPointerException()
    }
}
