/*
 * Each key equals its constant's ordinal, 0 to 3, so a constant added out of order would split the
 * two.
 */
package com.zendavia.jedy_core_sdk.data.models

/** Where the splash leads, by the number that APP_LAUNCH_ROUT_MODE holds. */
enum class AppLaunchRoutMode(val key: Int) {
    NONE(0),
    INTERSTITIAL_ONLY(1),
    OFFER_INTERSTITIAL(2),
    OFFER_ONLY(3),
}
