/*
 * Each key is the exact string to compare: a period of P3M matches PER_THREE_MONTHS, and a string
 * not listed here matches no constant.
 */
package com.zendavia.jedy_core_sdk.providers.purchases

/** Subscription periods by the ISO 8601 period that SkuDetails.subscriptionPeriod gives. */
enum class SubscriptionPeriod(val key: String) {
    PER_WEEK("P1W"),
    PER_FOUR_WEEKS("P4W"),
    PER_MONTH("P1M"),
    PER_THREE_MONTHS("P3M"),
    PER_SIX_MONTHS("P6M"),
    PER_YEAR("P1Y"),
}
