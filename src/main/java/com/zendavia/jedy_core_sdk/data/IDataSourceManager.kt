/*
 * Declares suspending getters and updaters for integer session counters, so every call must run
 * inside a coroutine.
 */
package com.zendavia.jedy_core_sdk.data

interface IDataSourceManager {
    suspend fun getDisplayRateUsSessionCounter(): Int
    suspend fun updateOfferOneTimeStartSessionCounter(counter : Int)
    suspend fun updateDisplayRateUsSessionCounter(counter : Int)
    suspend fun getDisplayRateUsSessionStart(): Int
}
