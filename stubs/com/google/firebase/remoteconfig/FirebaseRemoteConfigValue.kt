// Stand-in for Firebase Remote Config's value (com.google.firebase.remoteconfig): a string with
// the source it came from.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String, val source: Int) {
    fun asString() = value
    fun asLong() = value.trim().toLongOrNull() ?: 0L
    /**
     * Any other text gives false here; the real asBoolean throws IllegalArgumentException.
     */
    fun asBoolean() = value.trim().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
}
