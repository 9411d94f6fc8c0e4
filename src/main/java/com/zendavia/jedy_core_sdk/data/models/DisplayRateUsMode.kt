/*
 * Keys 0 to 2 equal the ordinals, with IN_APP_REVIEW at 0.
 */
package com.zendavia.jedy_core_sdk.data.models

/** How the rating is asked for, by the number that DISPLAY_RATEUS_MODE holds. */
enum class DisplayRateUsMode(val key: Int) {
    IN_APP_REVIEW(0),
    RATE_US_FILTER(1),
    CUSTOM_RATING_DIALOG(2),
}
