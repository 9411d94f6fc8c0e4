/*
 * Shares one pending coroutine Job; the callback runs onSuccess when the ad closes or onFailure
 * when it is not shown, then cancels and clears that Job.
 */
package com.prinodor.allvideodownloader.utils

import com.zendavia.jedy_core_sdk.providers.ads.InterstitialStatusCallback
import kotlinx.coroutines.Job

object InterstitialCallbacksHandler {
    var pendingJob: Job? = null

    class SubscribeCallback(val onSuccess: () -> Unit, val onFailure: () -> Unit) : InterstitialStatusCallback {
        override fun onAdClosed() {
            onSuccess.invoke()
            pendingJob?.cancel()
            pendingJob = null
        }

        override fun onAdNotShown() {
            onFailure.invoke()
            pendingJob?.cancel()
            pendingJob = null
        }
    }
}
