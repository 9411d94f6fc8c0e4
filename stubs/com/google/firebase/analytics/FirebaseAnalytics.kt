// Stand-in for Firebase Analytics (com.google.firebase.analytics): the served client runs only in a
// Firebase project, whose configuration this app doesn't have, and talks only to Google's
// analytics service, which is not rebuilt. Each event is written to the log.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {
    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}")
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}
