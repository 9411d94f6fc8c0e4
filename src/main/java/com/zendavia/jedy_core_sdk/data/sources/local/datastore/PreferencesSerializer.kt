/*
 * Turns the Preferences model into protobuf bytes and back for DataStore. Reading pulls the whole
 * stream into memory before decoding it.
 */
package com.zendavia.jedy_core_sdk.data.sources.local.datastore

import androidx.annotation.Keep
import androidx.datastore.core.Serializer
import com.zendavia.jedy_core_sdk.data.models.Preferences
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.protobuf.ProtoBuf

@Keep
internal object PreferencesSerializer : Serializer<Preferences> {
    override suspend fun readFrom(input: InputStream): Preferences =
        ProtoBuf.decodeFromByteArray(
            Preferences.serializer(),
            input.readBytes()
        )

    override suspend fun writeTo(preferences: Preferences, output: OutputStream) {
        output.write(
            ProtoBuf.encodeToByteArray(
                Preferences.serializer(),
                preferences
            )
        )
    }

    /**
     * DataStore uses this when no file exists yet. The getter builds a new Preferences on each
     * access.
     */
    override val defaultValue: Preferences
        get() = Preferences()
}
