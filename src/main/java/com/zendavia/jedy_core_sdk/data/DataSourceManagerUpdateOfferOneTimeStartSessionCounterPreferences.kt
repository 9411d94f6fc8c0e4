/*
 * Builds a suspend transformer copying Preferences with offerOneTimeStartSessionCounter assigned
 * the captured count directly, with no arithmetic applied here.
 */
package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences

internal fun updateOfferOneTimeStartSessionCounterPreferences(count: Int): suspend (Preferences) -> Preferences {
    return {
        it.copy(
            offerOneTimeStartSessionCounter = count
        )
    }
}
