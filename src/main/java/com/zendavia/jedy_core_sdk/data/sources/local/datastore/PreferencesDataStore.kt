/*
 * Gives each Context a DataStore of Preferences. It is kept in a protobuf file and read and
 * written through PreferencesSerializer.
 */
package com.zendavia.jedy_core_sdk.data.sources.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.zendavia.jedy_core_sdk.data.models.Preferences

val Context.zendaViaPreferences: DataStore<Preferences> by dataStore(
    fileName = "jedy_apps_preferences.pb",
    serializer = PreferencesSerializer
)
