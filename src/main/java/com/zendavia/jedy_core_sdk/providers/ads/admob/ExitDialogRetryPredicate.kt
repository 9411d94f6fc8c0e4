package com.zendavia.jedy_core_sdk.providers.ads.admob

import kotlinx.coroutines.delay

internal class ExitDialogRetryPredicate {
    // Always retries, after a one-second pause.
    suspend fun invoke(e: Throwable): Boolean {
        // The throwable is never inspected, so every failure type is treated alike.
        delay(1000L)
        return true
    }
}
