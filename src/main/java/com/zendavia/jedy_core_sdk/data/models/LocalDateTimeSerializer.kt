/*
 * Converts LocalDateTime values to and from one long for kotlinx serialization. It reads the local
 * time as if it sat at offset zero, so the device's time zone never affects the stored number.
 */
package com.zendavia.jedy_core_sdk.data.models

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

// Stores a LocalDateTime as epoch milliseconds in UTC.
@Keep
internal object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    /**
     * Declared as a primitive LONG, so formats write a bare number rather than a structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.LONG)

    /**
     * toEpochMilli drops any part below one millisecond. For example, 1970-01-01T00:00:01.0009 is
     * written as 1000.
     */
    override fun serialize(encoder: Encoder, value: LocalDateTime) =
        encoder.encodeLong(value.toInstant(ZoneOffset.UTC).toEpochMilli())

    /**
     * This is the reverse of serialize, so a round trip gives back an equal value only when the
     * original had no sub-millisecond part.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime =
        LocalDateTime.ofInstant(
            Instant.ofEpochMilli(decoder.decodeLong()),
            ZoneOffset.UTC
        )
}
