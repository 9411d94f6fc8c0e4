/*
 * Keeps no state of its own. Both calls write the SDK's shared references, which
 * DeferredCheckRunnable and RouterLifecycleObserver read later.
 */
package com.zendavia.jedy_core_sdk

import android.app.Activity
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * The two listeners SubscriptionUtils hands to ScreenLifecycleCallbacks: they keep the current
 * activity and the current fragment (or none) for the router.
 */
internal object ScreenListeners {
    fun onActivity(activity: Activity) {
        // The weak reference does not keep a finished activity alive.
        ZendaViaSDK.activityRef = WeakReference(activity)
    }

    fun onScreen(fragment: Fragment?) {
        // A null fragment clears the reference rather than leaving the previous screen in place.
        ZendaViaSDK.fragmentRef = fragment?.let { WeakReference(it) }
    }
}
