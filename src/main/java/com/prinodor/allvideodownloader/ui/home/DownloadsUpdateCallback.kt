/*
 * Refreshes a DownloadsFragment's list adapter when invoked; type 0 also swaps in a new item list,
 * while any other type only redraws.
 */
package com.prinodor.allvideodownloader.ui.home

import android.view.View

class DownloadsUpdateCallback(private val fragment: DownloadsFragment, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The argument is cast unchecked, so type 0 callers must pass a list of
                // DownloadsItem.
                val list = p1 as List<DownloadsItem>
                fragment.adapter.items = list
                @Suppress("NotifyDataSetChanged")
                fragment.adapter.notifyDataSetChanged()
                fragment.binding.emptyInfo.setVisibility(if (list.isEmpty()) View.VISIBLE else View.GONE)
            }

            else -> {
                @Suppress("NotifyDataSetChanged")
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
