/*
 * Tracks the visible activity and fragment and reports screen views to analytics. On creation and
 * start, each activity is passed to activityListener, and while an AppCompatActivity is started
 * its fragment manager carries fragmentCallbacks, so resumed fragments go to screenListener and
 * are logged. Fragment pauses, activity resumes, stops and destruction reset screenListener to
 * null. On creation an AppCompatActivity also gets the router's back-press listener and may start
 * the launch interstitial.
 */
package com.zendavia.jedy_core_sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.zendavia.jedy_core_sdk.providers.analytics.AnalyticsManager

internal class ScreenLifecycleCallbacks(
    private val screenNames: Map<Class<*>, String>,
    private val activityListener: (Activity) -> Unit,
    private val screenListener: (Fragment?) -> Unit,
) : Application.ActivityLifecycleCallbacks {

    /**
     * One instance is shared by all activities; it is registered in onActivityStarted and
     * unregistered in onActivityStopped, so a fragment manager holds it only while its activity is
     * started.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            screenListener.invoke(null)
        }

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            screenListener.invoke(f)
            // Lookup uses the exact runtime class, so a subclass of a mapped fragment falls back
            // to its simple class name.
            val screenName = screenNames[f::class.java] ?: f.javaClass.simpleName
            AnalyticsManager.screenName(screenName, f.javaClass.simpleName)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activityListener.invoke(activity)


        val router = Router.getInstance(activity)
        if (activity is AppCompatActivity) {
            activity.lifecycleScope.launchWhenCreated {
                router.setMainActivityBackPressedListener(activity)
            }
        }

        if (activity is AppCompatActivity) {
            // A missing extra reads as false, so only intents that set the router's
            // launchInterstitialExtraKey to true trigger the launch interstitial.
            if(activity.intent.getBooleanExtra(router.launchInterstitialExtraKey, false)) {
                activity.lifecycleScope.launchWhenCreated {
                    InterstitialLauncher(router, activity).run()
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        screenListener.invoke(null)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    /**
     * Clears any fragment left from an earlier screen until a fragment reports itself resumed
     * again.
     */
    override fun onActivityResumed(activity: Activity) {
        screenListener.invoke(null)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        activityListener.invoke(activity)
        if (activity is AppCompatActivity) {
            // Passing false observes only fragments added directly to this manager, not child
            // fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentCallbacks, false
            )
        }
        // Fall back to the class name when no screen name is mapped.
        val screenName = screenNames[activity::class.java] ?: activity.javaClass.simpleName
        AnalyticsManager.screenName(screenName, activity.javaClass.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {
        screenListener.invoke(null)
        if (activity is AppCompatActivity) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(
                fragmentCallbacks
            )
        }
    }
}
