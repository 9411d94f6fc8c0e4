/*
 * Has no key: the ordinals 0 to 2 are what must match the attribute, so reordering the constants
 * changes which size a layout gets.
 */
package com.zendavia.jedy_core_sdk.providers.ads.requests

/** Banner sizes; the order is the one of the adSize attribute. */
enum class JedyAdSize {
    SMALL,
    BIG,
    BANNER_320x100,
}
