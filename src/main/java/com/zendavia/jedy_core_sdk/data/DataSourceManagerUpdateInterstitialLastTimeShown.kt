/*
 * Builds a suspend transformer that captures the given time and returns a Preferences copy with
 * interstitialLastTimeShown set to it, other fields kept.
 */
package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences
import org.threeten.bp.LocalDateTime

internal fun updateInterstitialLastTimeShownPreferences(time: LocalDateTime): suspend (Preferences) -> Preferences {
    return {
        it.copy(
            interstitialLastTimeShown = time
        )
    }
}
