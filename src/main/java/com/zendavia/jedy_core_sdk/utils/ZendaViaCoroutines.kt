/*
 * Holds one shared main-thread scope; SupervisorJob keeps a failing child from cancelling the
 * others.
 */
package com.zendavia.jedy_core_sdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ZendaViaCoroutines {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}
