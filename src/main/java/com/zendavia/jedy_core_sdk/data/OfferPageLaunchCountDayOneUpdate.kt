/*
 * Returns a suspending transform that yields a copy of the given Preferences with
 * offerPageLaunchCountDayOne set to counter.
 */
package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences

internal fun offerPageLaunchCountDayOneUpdate(counter: Int): suspend (Preferences) -> Preferences =
    { preferences: Preferences ->
        preferences.copy(offerPageLaunchCountDayOne = counter)
    }
