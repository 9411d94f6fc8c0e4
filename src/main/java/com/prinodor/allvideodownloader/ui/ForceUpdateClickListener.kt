/*
 * Handles button taps on ForceUpdateActivity. Action 0 starts DownloadsActivity, and every other
 * action reads the remote config value force_update_package and passes it to
 * Helper.openMarketPage.
 */
package com.prinodor.allvideodownloader.ui

import android.content.Intent
import android.view.View

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prinodor.allvideodownloader.ui.downloads.DownloadsActivity
import com.prinodor.allvideodownloader.utils.Helper

class ForceUpdateClickListener(val activity: ForceUpdateActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                activity.startActivity(Intent(activity, DownloadsActivity::class.java))
            }

            else -> {
                val config = FirebaseRemoteConfig.getInstance()
                // An empty config string becomes null before it is passed to
                // Helper.openMarketPage.
                Helper.openMarketPage(activity, config.getString("force_update_package").ifEmpty { null })
            }
        }
    }
}
