/*
 * Reads and writes one SharedPreferences entry under a fixed key, choosing the typed getter from
 * the runtime type of the default value.
 */
package com.prinodor.allvideodownloader.user

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class SharedPreferencesDelegate<T : Any>(
    val key: String, val defaultValue: T, val prefs: SharedPreferences
) {

    /**
     * T must be Boolean, Int, Long, Float or String, otherwise the call throws; the property
     * argument is ignored.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    fun getValue(property: KProperty<*>): T {
        return when (defaultValue) {
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is String -> prefs.getString(key, defaultValue)
            else -> throw IllegalArgumentException()
        } as T
    }

    /**
     * Only Int, Long and Float are written. Each call opens its own editor, and apply() commits it
     * asynchronously.
     */
    fun setValue(property: KProperty<*>, value: Number) {
        when (value) {
            is Int -> prefs.edit().putInt(key, value)
            is Long -> prefs.edit().putLong(key, value)
            is Float -> prefs.edit().putFloat(key, value)
            else -> throw IllegalArgumentException()
        }.apply()
    }
}
