/*
 * Wraps NotificationManagerCompat for the given Context and registers the SDK's notification
 * channel as soon as an instance is built. Posting code can then use channelId and notificationId
 * from the same object.
 */
package com.zendavia.jedy_core_sdk.utils

import android.content.Context

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.zendavia.jedy_core_sdk.R

class NotificationsManager(internal val context: Context) {
    companion object

    internal val notificationManager = NotificationManagerCompat.from(context)
    /**
     * Fixed id used both to create the channel here and to post onto it.
     */
    internal val channelId = "1"
    val notificationId = 101

    init {
        // Notifications post on this channel, which has to exist from Android 8 on.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.zendavia_notification_channel_name))
                .build()
        )
    }

    data class NotificationIconAndColorMetadata(val icon:Int,val color:Int)

}
