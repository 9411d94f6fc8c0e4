/*
 * Subclasses RecyclerView.AdapterDataObserver so it can be registered on an adapter to hear about
 * whole-list changes and item range insertions and removals.
 */
package com.zendavia.jedy_core_sdk.utils

import androidx.recyclerview.widget.RecyclerView

class ListChangesObserver : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        throw NullPointerException()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        throw NullPointerException()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        throw NullPointerException()
    }

}
