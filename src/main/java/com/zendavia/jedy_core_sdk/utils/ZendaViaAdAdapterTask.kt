package com.zendavia.jedy_core_sdk.utils

/**
 * The receiver must be exactly ZendaViaAdAdapter<Any>, because T is invariant.
 */
internal suspend fun ZendaViaAdAdapter<Any>.runAdapterTask() {
    throw NullPointerException()
}
