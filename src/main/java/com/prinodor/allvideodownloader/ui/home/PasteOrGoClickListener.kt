/*
 * Handles the two buttons beside the URL field in AppsFragment. One pastes clipboard text and
 * submits it. The other checks the typed address and passes it to Helper.openInBrowser, or shows
 * an error toast.
 */
package com.prinodor.allvideodownloader.ui.home

import android.view.View
import android.widget.Toast
import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.databinding.FragmentAppsBinding
import com.prinodor.allvideodownloader.utils.CommonUtils
import com.prinodor.allvideodownloader.utils.Helper

class PasteOrGoClickListener : View.OnClickListener {
    private val fragment: AppsFragment
    private val binding: FragmentAppsBinding
    private val type: Int

    /**
     * The argument order picks the mode: putting the fragment first gives paste mode 0.
     */
    constructor(fragment: AppsFragment, binding: FragmentAppsBinding) {
        this.fragment = fragment
        this.binding = binding
        type = 0
    }

    /**
     * Putting the binding first gives submit mode 1.
     */
    constructor(binding: FragmentAppsBinding, fragment: AppsFragment) {
        this.binding = binding
        this.fragment = fragment
        type = 1
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val content = Helper.getClipboardText(fragment.requireContext())
                if (!content.isBlank()) {
                    binding.urlInput.setText(content)
                    // This runs goButton's own click listener with the pasted text already in the
                    // field.
                    binding.goButton.performClick()
                }
            }

            else -> {
                val url = binding.urlInput.text.toString().trim()
                // A field that is empty after trimming does nothing and shows no toast.
                if (url.isNotEmpty()) {
                    if (CommonUtils.checkURL(url)) {
                        Helper.openInBrowser(fragment.requireActivity(), url)
                    } else {
                        Toast.makeText(
                            fragment.requireActivity(), R.string.wrong_url, Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
