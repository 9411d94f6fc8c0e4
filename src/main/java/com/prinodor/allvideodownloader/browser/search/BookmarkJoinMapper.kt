/*
 * Supplies the shared count stream, or in mode 2 joins an incoming Flowable with it; every other
 * mode ignores the argument and returns count.
 */
package com.prinodor.allvideodownloader.browser.search

import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableJoin
import io.reactivex.internal.operators.flowable.FlowableRefCount

class BookmarkJoinMapper(val count: FlowableRefCount<*>, val mode: Int) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (mode) {
            0 -> count
            1 -> count
            // Mode 3 makes count close each right-side window, and CombiningFunction mode 1 turns
            // a left Pair and a right value into a Triple.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val bookmarksAndHistory = p1 as Flowable<Any?>
                // Joins the bookmark and history stream with the shared suggestions stream
                FlowableJoin<Any?, Any?, Any?, Any?, Any?>(
                    bookmarksAndHistory,
                    count,
                    FunctionWrapper(BookmarkSource(bookmarksAndHistory, 2), 4),
                    FunctionWrapper(BookmarkJoinMapper(count, mode = 3), 5),
                    FunctionWrapper(CombiningFunction(mode = 1), 6)
                )
            }
            else -> count
        }
    }
}
