/*
 * Implements several two-argument combiners chosen by mode: pairing two values, extending a Pair
 * into a Triple, joining coroutine context elements into a comma-separated string, adding an
 * element to a coroutine context, and looking up a kotlinx.serialization serializer for a class
 * with type arguments. The mode is fixed at construction, and the caller must pass arguments of
 * the types that mode expects, or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.prinodor.allvideodownloader.browser.search

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class CombiningFunction(val mode: Int) : Function2<Any, Any, Any?> {

    override fun invoke(p1: Any, p2: Any): Any? {
        return when (mode) {
            0 -> p1 to p2
            1 -> {
                val (first, second) = p1 as Pair<*, *>
                Triple(first, second, p2)
            }
            2 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Used as a fold step: starting from an empty string, elements A then B give "A",
                // then "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            3 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Dropping any element with the same key first means the new element replaces an
                // old one instead of appearing twice.
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // Keeps the continuation interceptor as the last element
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        // For example, [Job, Dispatcher] plus Name becomes [[Job, Name],
                        // Dispatcher], and [Dispatcher] plus Name becomes [Name, Dispatcher].
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
            4 -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                // The !! throws NullPointerException if a serializer cannot be resolved for any
                // type argument.
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                clazz.parametrizedSerializerOrNull(serializers, kotlinx.serialization.b(types, 0))
            }
            else -> {
                // Differs from mode 4 only in the second argument to b and in wrapping the result
                // as nullable; it gives null when no serializer is found.
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                val serializer =
                    clazz.parametrizedSerializerOrNull(serializers, kotlinx.serialization.b(types, 1)) as KSerializer<Any>?
                serializer?.nullable
            }
        }
    }
}
