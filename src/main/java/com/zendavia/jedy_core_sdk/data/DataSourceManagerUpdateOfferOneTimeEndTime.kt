/*
 * Builds a suspend transformer capturing the given time; applying it returns a Preferences copy
 * with offerOneTimeEndTime replaced by that time.
 */
package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences
import org.threeten.bp.LocalDateTime

internal fun updateOfferOneTimeEndTimePreferences(time: LocalDateTime): suspend (Preferences) -> Preferences {
    return {
        it.copy(
            offerOneTimeEndTime = time
        )
    }
}
