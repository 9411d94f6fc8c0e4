/*
 * Opens one of two fixed sites through Helper.openInBrowser; type 0 picks the first, and every
 * other value picks the second.
 */
package com.prinodor.allvideodownloader.ui.home

import android.view.View
import com.prinodor.allvideodownloader.utils.Helper

class SearchLinkClickListener(private val fragment: BrowserFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val url = when (type) {
            0 -> "https://www.google.com/"
            else -> "https://www.twitter.com/"
        }
        Helper.openInBrowser(fragment.requireActivity(), url)
    }
}
