// Stand-in for Firebase Cloud Messaging's service and message (com.google.firebase.messaging): the
// served client runs only in a Firebase project with a sender id, which this app doesn't have, and
// talks only to Google's push service, which is not rebuilt. A message reaches the service only
// when the platform (or a test) hands one in; the message reads its notification part from the
// data keys FCM uses.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

class RemoteMessage(private val bundle: Bundle) {
    /**
     * The from, message_type and collapse_key keys and non-string values land in data here; the
     * real getData leaves them out.
     */
    val data: Map<String, String>
        get() = bundle.keySet().filter { !it.startsWith("gcm.") && !it.startsWith("google.") }
            .associateWith { bundle.get(it).toString() }

    /** The notification part, present when the message carries a title or a body. */
    val notification: Notification?
        get() = if (bundle.containsKey(TITLE) || bundle.containsKey(BODY)) Notification(bundle) else null

    class Notification internal constructor(bundle: Bundle) {
        val title: String? = bundle.getString(TITLE)
        val body: String? = bundle.getString(BODY)
    }

    private companion object {
        const val TITLE = "gcm.notification.title"
        const val BODY = "gcm.notification.body"
    }
}
