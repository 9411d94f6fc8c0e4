/*
 * Opens a fixed site for one of the social buttons in AppsFragment through Helper.openInBrowser.
 * Types 0 to 4 each map to their own address, and any other value falls back to the last.
 */
package com.prinodor.allvideodownloader.ui.home

import android.view.View
import com.prinodor.allvideodownloader.utils.Helper

class SocialLinkClickListener(private val fragment: AppsFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val url = when (type) {
            0 -> "https://www.tiktok.com/"
            1 -> "https://www.twitter.com/"
            2 -> "https://vimeo.com/watch"
            3 -> "https://www.pinterest.com/"
            4 -> "https://www.reddit.com/"
            else -> "https://www.flickr.com/"
        }
        Helper.openInBrowser(fragment.requireActivity(), url)
    }
}
