/*
 * Bridges a Task callback to a coroutine by resuming the captured continuation with whether the
 * task succeeded, discarding any result or exception.
 */
package com.zendavia.jedy_core_sdk.data.sources.remote

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RemoteConfigInitListener<TResult>(private val continuation: Continuation<Boolean>): OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        continuation.resume(task.isSuccessful)
    }
}
