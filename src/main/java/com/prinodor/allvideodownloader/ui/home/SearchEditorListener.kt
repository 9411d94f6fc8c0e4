/*
 * Treats every editor action the same way, whatever its actionId or key event. It reads the text
 * through the binding rather than through the view passed in.
 */
package com.prinodor.allvideodownloader.ui.home

import android.app.Activity
import android.net.Uri
import android.view.KeyEvent
import android.widget.TextView
import com.prinodor.allvideodownloader.databinding.FragmentBrowserBinding
import com.prinodor.allvideodownloader.utils.CommonUtils
import com.prinodor.allvideodownloader.utils.Helper

/**
 * The browser tab's search box: on the keyboard's action, a web address is opened as it is in the
 * browser screen, and any other text is opened as a web search for it. Empty text does nothing.
 */
class SearchEditorListener(private val binding: FragmentBrowserBinding) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val text = binding.searchInput.text.toString().trim()
        // Returning false lets the system handle the action as usual.
        if (text.isEmpty()) return false
        val url = if (CommonUtils.checkURL(text)) text
        else "https://www.google.com/search?q=" + Uri.encode(text)
        // The cast needs the binding to have been inflated with an Activity context. Otherwise it
        // throws ClassCastException.
        Helper.openInBrowser(binding.root.context as Activity, url)
        return true
    }
}
