package com.zendavia.jedy_core_sdk

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zendavia.jedy_core_sdk.databinding.ZendaviaLayoutProgressBarBinding

/**
 * Class for adding a progress bar to the splash screen.
 *
 * @property router The router used for navigation and SDK interactions.
 * @property splashActivity The activity to add the progress bar to.
 */
internal class ProgressBarAdder(
    private val router: Router,
    private val splashActivity: Activity
) {
    /**
     * Runs the process to add a progress bar to the splash screen.
     */
    suspend fun run() {
        // When the progress bar is disabled, the splash screen is left untouched.
        val isProgressBarDisabled = router.dataSourceManager.isSplashProgressBarDisabled()
        if (!isProgressBarDisabled) {
            val inflater = splashActivity.layoutInflater
            // Inflated with a null parent and attachToRoot false, so nothing is attached until the
            // explicit add below.
            val binding: ZendaviaLayoutProgressBarBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.zendavia_layout_progress_bar,
                null,
                false
            )
            val progressBar = binding.root

            val rootView: View? = splashActivity.findViewById(android.R.id.content)

            // If the content frame is missing or not a ViewGroup, the progress bar replaces the
            // whole content view instead of being added to it.
            if (rootView is ViewGroup) {
                rootView.addView(progressBar)
            } else {
                splashActivity.setContentView(progressBar)
            }
        }
    }
}
