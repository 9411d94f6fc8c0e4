/*
 * Models an action as one of four states: not started, in progress, finished with data, or failed
 * with a throwable.
 */
package com.zendavia.jedy_core_sdk.data.models

/**
 * A generic class that holds a value representing different stages of an action, like loading.
 */
sealed class Result<out T> {
    object Initial : Result<Nothing>()
    object Loading : Result<Nothing>()
    data class Success<out T>(val data: T?) : Result<T>()
    data class Error(val error: Throwable) : Result<Nothing>()

    /**
     * Returns null both for states other than Success and for a Success holding null, so a null
     * result can't tell these apart.
     */
    fun dataOrNull(): T? {
        return (this as? Success)?.data
    }

    override fun toString(): String {
        return when (this) {
            is Initial -> {
                "Initial"
            }
            is Loading -> {
                "Loading"
            }
            is Success<T> -> {
                "Success[data=$data]"
            }
            is Error -> {
                "Error[exception=${error.message ?: error.toString()}]"
            }
        }
    }
}
