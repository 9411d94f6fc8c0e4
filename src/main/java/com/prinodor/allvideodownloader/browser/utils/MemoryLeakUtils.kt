/*
 * Process-wide helper object holding a reflective Method slot and a base class of empty activity
 * lifecycle callbacks that subclasses extend.
 */
package com.prinodor.allvideodownloader.browser.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.reflect.Method

/**
 * Helpers for the leaks the Android framework keeps after an activity is destroyed.
 */
object MemoryLeakUtils {

    /** InputMethodManager's hidden finishInputLocked, looked up once and kept. */
    @JvmStatic
    var finishInputLockedMethod: Method? = null

    /**
     * Activity lifecycle callbacks that do nothing, so that a subclass overrides only the ones it
     * needs.
     */
    abstract class LifecycleAdapter : Application.ActivityLifecycleCallbacks {
        /**
         * The framework passes a null savedInstanceState on a first creation and a non-null one
         * when the activity is recreated from saved state.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        /**
         * The Bundle here is non-null, because the framework passes in the state that is being
         * written.
         */
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
