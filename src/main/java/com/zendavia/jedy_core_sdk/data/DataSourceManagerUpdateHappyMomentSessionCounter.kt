/*
 * Builds a suspend transformer copying Preferences with happyMomentSessionCounter overwritten by
 * the captured count, so the caller supplies the new value.
 */
package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences

internal fun updateHappyMomentSessionCounterPreferences(count: Int): suspend (Preferences) -> Preferences {
    return {
        it.copy(
            happyMomentSessionCounter = count
        )
    }
}
