// Stand-in for the RevenueCat SDK (com.revenuecat.purchases): a billing service, which is not rebuilt.
// There is no RevenueCat server: configure keeps the configuration, and nothing here grants entitlements.
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    var collectsDeviceIdentifiers = false
        private set

    fun collectDeviceIdentifiers() {
        collectsDeviceIdentifiers = true
    }

    companion object {
        @Volatile
        private var instance: Purchases? = null

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }

        @JvmStatic
        val sharedInstance: Purchases
            get() = checkNotNull(instance) { "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance." }
    }
}
