/*
 * Sends plain messages to android.util.Log at info level, and errors at error level with the
 * throwable.
 */
package com.core

import android.util.Log

/**
 * Logger that writes to the Android log.
 */
class AndroidLogger : Logger {

    override fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun logError(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
