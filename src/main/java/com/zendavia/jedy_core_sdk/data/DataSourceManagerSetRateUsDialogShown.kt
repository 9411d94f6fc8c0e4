/*
 * Suspend transformer returning a Preferences copy with rateDialogWasShown set to true and other
 * fields unchanged.
 */
package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences

internal val setRateUsDialogShownPreferences: suspend (Preferences) -> Preferences = {
    it.copy(
        rateDialogWasShown = true
    )
}
