/*
 * Serves as a GridLayoutManager SpanSizeLookup, which the grid queries with each adapter position
 * for how many spans that item covers.
 */
package com.zendavia.jedy_core_sdk.utils

import androidx.recyclerview.widget.GridLayoutManager

internal class AdsGridLayoutManagerSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        throw NullPointerException()
    }
}
