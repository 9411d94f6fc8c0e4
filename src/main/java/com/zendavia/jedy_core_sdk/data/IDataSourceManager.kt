package com.zendavia.jedy_core_sdk.data

/**
 * Every member suspends, so callers need a coroutine or another suspend function.
 */
interface IDataSourceManager {
    suspend fun wasRateUsDialogShown(): Boolean
    suspend fun updateOfferPageLaunchCountDayOne(counter : Int)
    suspend fun updateOfferPageLaunchCountDayThree(counter : Int)
    suspend fun updatePostponedLaunchRoutSessionsCounter()
}
