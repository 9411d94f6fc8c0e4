/*
 * Hosts the downloads list: it sets the layout, adds a DownloadsFragment to its container on first
 * creation, and calls ZendaViaSDK.showInterstitial on every onCreate.
 */
package com.prinodor.allvideodownloader.ui.downloads

import android.os.Bundle
import androidx.fragment.app.commit
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.browser.core.activity.ThemableBrowserActivity
import com.prinodor.allvideodownloader.ui.home.DownloadsFragment

class DownloadsActivity : ThemableBrowserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_downloads)

        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .commit {
                    setReorderingAllowed(true)
                    add(R.id.downloadListContainer, DownloadsFragment::class.java, null)
                }
        }

        ZendaViaSDK.showInterstitial(this, false)
    }
}
