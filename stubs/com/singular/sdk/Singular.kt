// Stand-in for the Singular attribution SDK (com.singular.sdk), which no registry serves here.
// There is no Singular server: once initialised, each event is written to the log.
package com.singular.sdk

import android.content.Context
import android.util.Log
import org.json.JSONObject

class SingularConfig(val apiKey: String, val secret: String)

/** Ad revenue data: the ad platform, currency and revenue, as a JSON object. */
class SingularAdData(adPlatform: String?, currency: String?, revenue: Double) : JSONObject() {
    init {
        put("ad_platform", adPlatform)
        put("ad_currency", currency)
        put("ad_revenue", revenue)
    }
}

object Singular {
    private const val TAG = "Singular"

    @Volatile
    private var config: SingularConfig? = null

    @JvmStatic
    fun init(context: Context, config: SingularConfig): Boolean {
        this.config = config
        return true
    }

    @JvmStatic
    fun event(name: String): Boolean = send(name, JSONObject())

    /** Extra arguments come in name and value pairs. */
    @JvmStatic
    fun event(name: String, vararg args: Any?): Boolean {
        if (args.size % 2 != 0) return false
        val json = JSONObject()
        for (i in args.indices step 2) json.put(args[i].toString(), args[i + 1])
        return send(name, json)
    }

    @JvmStatic
    fun eventJSON(name: String, args: JSONObject): Boolean = send(name, args)

    /** Sends ad revenue only when the platform, currency and revenue are all given. */
    @JvmStatic
    fun adRevenue(data: SingularAdData) {
        if (listOf("ad_platform", "ad_currency", "ad_revenue").all { data.has(it) && data.get(it).toString().isNotEmpty() }) {
            send("__ADMON_USER_LEVEL_REVENUE__", data)
        }
    }

    private fun send(name: String, args: JSONObject): Boolean {
        if (config == null) return false
        Log.i(TAG, "$name $args")
        return true
    }
}
