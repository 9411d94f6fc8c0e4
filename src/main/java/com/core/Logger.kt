/*
 * Declares tagged logging of plain messages and of errors with throwables.
 */
package com.core

interface Logger {
    fun log(tag: String, message: String)
    fun logError(tag: String, message: String, throwable: Throwable)
}
