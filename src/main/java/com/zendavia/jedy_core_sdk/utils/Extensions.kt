/*
 * Context helpers that scale dp to rounded pixels and locate a LifecycleOwner.
 */
package com.zendavia.jedy_core_sdk.utils

import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.LifecycleOwner

import kotlin.math.roundToInt

fun Context.dpToPixels(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

fun Context.findLifecycleOwner(): LifecycleOwner {
    try {
        return this as LifecycleOwner
    }
    catch(e:ClassCastException)
    {
        // Unwraps only one level, so a base that is not an owner still throws ClassCastException.
        return (this as ContextWrapper).baseContext as LifecycleOwner
    }
}
