package com.zendavia.jedy_core_sdk.data

import com.zendavia.jedy_core_sdk.data.models.Preferences
import com.zendavia.jedy_core_sdk.data.models.UserStatus

/**
 * Passing null stores null in userStatus rather than keeping the current value.
 */
internal fun userStatusUpdate(userStatus: UserStatus?): suspend (Preferences) -> Preferences =
    { preferences: Preferences ->
        preferences.copy(userStatus = userStatus)
    }
