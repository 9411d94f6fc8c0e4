/*
 * Adapts a Kotlin function to RxJava's Function and Predicate interfaces: apply casts the result
 * to SingleSource whatever the mode, and test casts it to Boolean.
 */
package com.prinodor.allvideodownloader.browser.search

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class ListenerWrapper(val function: Function1<Any, Any?>, val mode: Int) :
    Function<Any, SingleSource<*>>,
    Predicate<Any> {
    override fun apply(t: Any): SingleSource<*> {
        return when (mode) {
            0 -> function.invoke(t) as SingleSource<*>
            1 -> function.invoke(t) as SingleSource<*>
            else -> function.invoke(t) as SingleSource<*>
        }
    }

    override fun test(t: Any): Boolean {
        // A non-Boolean or null result throws here.
        return function.invoke(t) as Boolean
    }
}
