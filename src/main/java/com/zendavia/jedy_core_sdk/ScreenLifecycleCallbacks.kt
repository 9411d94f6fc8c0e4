package com.zendavia.jedy_core_sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.serialization.a_2
import com.zendavia.jedy_core_sdk.providers.analytics.AnalyticsManager

/**
 * Sends screen views to AnalyticsManager and passes the current activity, or fragment, to the two
 * listeners.
 */
internal class ScreenLifecycleCallbacks(
    private val screenNames: Map<Class<*>, String>,
    private val activityListener: a_2,
    private val screenListener: a_2,
) : Application.ActivityLifecycleCallbacks {

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun a(fm: FragmentManager, f: Fragment) {
            screenListener.invoke(null)
        }

        override fun b(fm: FragmentManager, f: Fragment) {
            screenListener.invoke(f)
            // Lookup uses the exact runtime class, so a subclass of a mapped class falls back to
            // its own simple name.
            val screenName = screenNames[f::class.java] ?: f.javaClass.simpleName
            AnalyticsManager.logScreenView(screenName, f.javaClass.simpleName)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activityListener.invoke(activity)


        val _router = Router.getRouter(activity)
        if (activity is AppCompatActivity) {
            activity.lifecycleScope.c {
                setMainActivityBackPressedListener(_router, activity)
            }
        }

        if (activity is AppCompatActivity) {
            // A missing extra reads as false, so only intents that set router.extraKey to true
            // trigger the launch interstitial.
            if(activity.intent.getBooleanExtra(_router.extraKey, false)) {
                activity.lifecycleScope.c {
                    onLaunchInterstitial(_router, activity)
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        screenListener.invoke(null)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        screenListener.invoke(null)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        activityListener.invoke(activity)
        if (activity is AppCompatActivity) {
            // Registered on start and removed on stop with the same object, so fragment callbacks
            // run only while the activity is started.
            activity.supportFragmentManager.S(
                fragmentCallbacks
            )
        }
        // Fall back to the class name when no screen name is mapped.
        val screenName = screenNames[activity::class.java] ?: activity.javaClass.simpleName
        AnalyticsManager.logScreenView(screenName, activity.javaClass.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {
        screenListener.invoke(null)
        if (activity is AppCompatActivity) {
            activity.supportFragmentManager.f0(
                fragmentCallbacks
            )
        }
    }
}
