/*
 * Builds a suspend transformer capturing the given time; each application yields a Preferences
 * copy whose appFirstLaunchTime is that same captured time.
 */
package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences
import org.threeten.bp.LocalDateTime

internal fun updateAppFirstLaunchTimePreferences(time: LocalDateTime): suspend (Preferences) -> Preferences {
    return {
        it.copy(
            appFirstLaunchTime = time
        )
    }
}
