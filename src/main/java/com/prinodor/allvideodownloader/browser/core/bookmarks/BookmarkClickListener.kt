/*
 * Click handler that starts MainBrowserActivity with the bookmarks file in the app's files folder
 * as intent data. BrowserActivity.handleNewIntent recognises that file URI and rebuilds the page.
 */
package com.prinodor.allvideodownloader.browser.core.bookmarks

import android.content.Intent
import android.net.Uri
import android.view.View
import com.prinodor.allvideodownloader.browser.html.bookmark.BookmarkPageFactory
import com.prinodor.allvideodownloader.databinding.FragmentBrowserBinding
import com.prinodor.allvideodownloader.ui.browser.MainBrowserActivity
import com.prinodor.allvideodownloader.ui.home.BrowserFragment
import java.io.File

/**
 * The bookmark button of the home screen's browser tab: opens the browser screen, which keeps the
 * bookmarks, on its bookmarks page.
 */
class BookmarkClickListener(
    private val kind: Int,
    private val binding: FragmentBrowserBinding,
    private val fragment: BrowserFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The file need not exist yet, since only its URI is sent.
        val page = File(fragment.requireContext().filesDir, BookmarkPageFactory.FILENAME)
        fragment.startActivity(Intent(fragment.requireContext(), MainBrowserActivity::class.java).setData(Uri.fromFile(page)))
    }
}
