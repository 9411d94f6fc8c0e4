/*
 * Loads key-value settings once, from a bundled asset file, when the object is built, then serves
 * them by key. The companion's instance slot is never assigned here, so it stays null until other
 * code sets it.
 */
package com.zendavia.jedy_core_sdk.data.sources.local

import android.app.Application
import com.zendavia.jedy_core_sdk.data.models.PropertyKey
import java.io.IOException
import java.util.Properties

class JAProperties(application: Application) {
    val properties = Properties()

    init {
        try {
            // use closes the asset stream even if load throws.
            application.assets.open(FILE_NAME).use { properties.load(it) }
        } catch (e: IOException) {
            throw IOException("JAProperties. Missing properties file. SDK won't work without the default properties file")
        }
    }

    /**
     * Never returns null: a key missing from the file throws IllegalArgumentException.
     */
    fun getProperty(propertyKey: PropertyKey): String {
        return properties.getProperty(propertyKey.key)
            ?: throw IllegalArgumentException("JAProperties. No such property")
    }

    companion object {
        @JvmField
        var instance: JAProperties? = null
        private const val FILE_NAME = "zendavia.properties"
    }
}
