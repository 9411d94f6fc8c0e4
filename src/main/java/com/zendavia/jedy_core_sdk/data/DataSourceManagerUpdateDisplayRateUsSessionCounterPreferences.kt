/*
 * Builds a suspend transformer copying Preferences with displayRateUsSessionCounter set to the
 * captured count as given, not incremented here.
 */
package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences

internal fun updateDisplayRateUsSessionCounterPreferences(count: Int): suspend (Preferences) -> Preferences {
    return {
        it.copy(
            displayRateUsSessionCounter = count
        )
    }
}
