package com.zendavia.jedy_core_sdk

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.zendavia.jedy_core_sdk.data.models.ExitDialogMode
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.ads.AdManager
import com.zendavia.jedy_core_sdk.ui.ExitDialogFragment

internal suspend fun Router.setMainActivityBackPressedListener(activity: Activity) {
    val exitDialogMode = dataSourceManager.getExitDialogMode()
    val activityDeclaredName = activity.javaClass.name
    val activityClassName = getHomeActivityClassName(activity)

    // Only the activity named by getHomeActivityClassName gets the exit handling. DISABLED keeps the
    // default back behaviour.
    if(activityClassName == activityDeclaredName && exitDialogMode != ExitDialogMode.DISABLED) {
        // The callback is created enabled, so it replaces the default back action; any mode other
        // than BANNER or RATE_US then makes back do nothing.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Runs the exit handling in the activity's lifecycle scope
                (activity as LifecycleOwner).lifecycleScope.launch {
                    if (exitDialogMode == ExitDialogMode.BANNER) {
                        val exitDialogStates = AdManager.adMobProvider?.exitDialogStates
                            ?: throw IllegalStateException("Manager was not initialized. Please call AdManager.init() method in your Application class")

                        // Only the current value is read, so any non-success value closes the
                        // activity at once instead of waiting for the ad.
                        if (exitDialogStates.value is Result.Success) {
                            val fm = (activity as AppCompatActivity).supportFragmentManager
                            // A fragment already registered under TAG is reused, and the isAdded
                            // check keeps repeated back presses from showing it twice.
                            val fragment = fm.findFragmentByTag(ExitDialogFragment.TAG) as? ExitDialogFragment
                                ?: ExitDialogFragment()

                            if (!fragment.isAdded) {
                                fragment.show(fm, ExitDialogFragment.TAG)
                            }
                            ZendaViaSDK.logEvent("exit_dialog_displayed", "type", exitDialogMode.name)
                        } else {
                            activity.finish()
                        }
                    } else if (exitDialogMode == ExitDialogMode.RATE_US) {
                        showRateDialogFlow({ activity.finish() }, null, activity as AppCompatActivity)
                        ZendaViaSDK.logEvent("exit_dialog_displayed", "type", exitDialogMode.name)
                    }
                }
            }
        }

        ((activity) as AppCompatActivity).onBackPressedDispatcher.addCallback(activity, callback)
    }
}
