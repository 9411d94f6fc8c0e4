/*
 * Has no key, unlike the mode enums. UNKNOWN comes first, so its ordinal is 0.
 */
package com.zendavia.jedy_core_sdk.data.models

/** The user's answer to the rate-us prompt; NEGATIVE stops further prompts. */
enum class UserRating {
    UNKNOWN,
    POSITIVE,
    NEGATIVE,
}
