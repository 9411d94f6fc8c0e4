package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences
import com.zendavia.jedy_core_sdk.data.models.UserStatus

/**
 * Replaces the stored userStatus with the given one.
 */
internal fun userStatusUpdate(userStatus: UserStatus): suspend (Preferences) -> Preferences =
    { preferences: Preferences ->
        preferences.copy(userStatus = userStatus)
    }
