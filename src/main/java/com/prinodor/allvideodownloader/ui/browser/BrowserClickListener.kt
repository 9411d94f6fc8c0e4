/*
 * Maps one action number to one of three behaviours, with one instance per button. The listener
 * keeps the activity for as long as the listener lives.
 */
package com.prinodor.allvideodownloader.ui.browser

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.ui.downloads.DownloadsActivity

/**
 * The browser's buttons: 0 opens the downloads, 1 is the download button before a video was
 * found, 2 shows the sheet of the videos found.
 */
class BrowserClickListener(private val activity: MainBrowserActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.startActivity(Intent(activity, DownloadsActivity::class.java))
            1 -> Toast.makeText(activity, R.string.no_video_found, Toast.LENGTH_SHORT).show()
            else -> activity.variantsFragment?.takeUnless { it.isAdded }?.show(activity.supportFragmentManager, "variants")
        }
    }
}
