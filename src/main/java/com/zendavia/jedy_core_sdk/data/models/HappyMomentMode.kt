/*
 * Keys 0 to 2 equal the ordinals, with INTERSTITIAL at 0.
 */
package com.zendavia.jedy_core_sdk.data.models

/** What a happy moment shows, by the number that HAPPY_MOMENT_MODE holds. */
enum class HappyMomentMode(val key: Int) {
    INTERSTITIAL(0),
    RATE_US(1),
    RATE_US_INTERSTITIAL(2),
}
