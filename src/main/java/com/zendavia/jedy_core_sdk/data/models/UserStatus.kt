/*
 * Has no key. FREE comes first with ordinal 0, and PREMIUM has ordinal 1.
 */
package com.zendavia.jedy_core_sdk.data.models

/** FREE until the billing answer shows a purchase. */
enum class UserStatus {
    FREE,
    PREMIUM,
}
