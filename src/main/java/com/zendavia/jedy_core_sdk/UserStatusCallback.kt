/*
 * A single-method callback, usable as a Kotlin lambda, for user-status changes.
 */
package com.zendavia.jedy_core_sdk

fun interface UserStatusCallback {
    fun onUserStatusChanged()
}
