/*
 * Builds a suspend transformer that captures the given rating and returns a Preferences copy with
 * userRating replaced by it.
 */
package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences
import com.zendavia.jedy_core_sdk.data.models.UserRating

internal fun setUserRatingPreferences(rating: UserRating): suspend (Preferences) -> Preferences = {
    it.copy(
        userRating = rating
    )
}
