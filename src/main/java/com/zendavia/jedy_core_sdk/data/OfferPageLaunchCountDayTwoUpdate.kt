/*
 * Returns a suspending transform that yields a copy of the given Preferences with
 * offerPageLaunchCountDayTwo set to counter.
 */
package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences

internal fun offerPageLaunchCountDayTwoUpdate(counter: Int): suspend (Preferences) -> Preferences =
    { preferences: Preferences ->
        preferences.copy(offerPageLaunchCountDayTwo = counter)
    }
