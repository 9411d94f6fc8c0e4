/*
 * On each onStart of the observed lifecycle, takes the activity last recorded by ScreenListeners
 * and runs AppResumeAction in that activity's coroutine scope. The router and context are passed
 * straight through to every action it creates.
 */
package com.zendavia.jedy_core_sdk

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Watches the whole app coming back to the foreground and runs the resume routing on the current
 * activity.
 */
internal class RouterLifecycleObserver(
    private val router: Router,
    private val context: Context
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // The start is skipped unless a live AppCompatActivity is recorded at that moment.
        val activity = ZendaViaSDK.activityRef?.get() as? AppCompatActivity ?: return
        // The activity's lifecycleScope cancels the routing if that activity is destroyed first.
        activity.lifecycleScope.launch { AppResumeAction(router, context, activity).run() }
    }
}
