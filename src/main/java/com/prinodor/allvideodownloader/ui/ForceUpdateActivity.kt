/*
 * Shows the force-update screen through its view binding and gives each of its two buttons a
 * ForceUpdateClickListener, with action 0 for the primary button and 1 for the secondary one.
 */
package com.prinodor.allvideodownloader.ui

import android.os.Bundle

import com.prinodor.allvideodownloader.browser.core.activity.ThemableBrowserActivity
import com.prinodor.allvideodownloader.databinding.ActivityForceUpdateBinding

class ForceUpdateActivity : ThemableBrowserActivity() {

    companion object {
        const val defaultCode = 0
    }

    private lateinit var binding: ActivityForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Action 0 opens DownloadsActivity, while any other action opens the market page.
        binding.primaryButton.setOnClickListener(ForceUpdateClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ForceUpdateClickListener(this, 1))
    }
}
