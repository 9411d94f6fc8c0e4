package com.prinodor.allvideodownloader.user

import android.content.Context
import kotlin.reflect.KProperty
import com.prinodor.allvideodownloader.R

class UserManager(context: Context) {
    val openCounter: SharedPreferencesDelegate<Int>
    val lastOpenTime: SharedPreferencesDelegate<Long>

    init {
        // Both values share one private preferences file, named by the app_name string.
        val prefs = context.getSharedPreferences(
            context.getString(R.string.app_name), Context.MODE_PRIVATE
        )
        openCounter = SharedPreferencesDelegate(OPEN_COUNTER, 0, prefs)
        // With no stored value, reads return the time this UserManager was built.
        lastOpenTime = SharedPreferencesDelegate(LAST_OPEN, System.currentTimeMillis(), prefs)
        // Reads the stored last open time; the result is not used
        System.currentTimeMillis()
        lastOpenTime.getValue(properties[1])
    }

    companion object {
        /**
         * Callers index this array by position: 0 is openCounter and 1 is lastOpenTime.
         */
        val properties = arrayOf<KProperty<*>>(
            UserManager::openCounter, UserManager::lastOpenTime
        )
        private const val OPEN_COUNTER = "KEY_OPEN_COUNTER"
        private const val LAST_OPEN = "KEY_LAST_OPEN"
    }
}
