/*
 * Holds app-wide user state as one immutable, serializable value: launch times, user status, offer
 * and rating counters, and a push token. Every field has a default, so kotlinx.serialization fills
 * in any field missing from stored data, and changes are made by copying.
 */
package com.zendavia.jedy_core_sdk.data.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDateTime

/**
 * offerPageLastLaunchTime takes LocalDateTime.now() each time it is defaulted.
 * offerOneTimeStartSessionCounter starts at 1, while the other counters start at 0.
 */
@Serializable
@Keep
data class Preferences(
    @Serializable(with = LocalDateTimeSerializer::class)
    val appFirstLaunchTime: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val offerPageLastLaunchTime: LocalDateTime = LocalDateTime.now(),
    val userStatus: UserStatus = UserStatus.FREE,
    val firstOfferLaunch: Boolean = true,
    val homeActivityLaunched: Boolean = false,
    val isNewUser: Boolean? = null,
    val offerPageLaunchCountDayOne: Int = 0,
    val offerPageLaunchCountDayTwo: Int = 0,
    val offerPageLaunchCountDayThree: Int = 0,
    val displayRateUsSessionCounter: Int = 0,
    val userRating: UserRating = UserRating.UNKNOWN,
    val offerOneTimeStartSessionCounter: Int = 1,
    @Serializable(with = LocalDateTimeSerializer::class)
    val offerOneTimeEndTime: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val interstitialLastTimeShown: LocalDateTime? = null,
    val happyMomentSessionCounter: Int = 0,
    val rateDialogWasShown: Boolean = false,
    val postponedLaunchRoutSessions: Int = 0,
    val fcmToken: String? = null,
)
