package com.zendavia.jedy_core_sdk.utils

import android.content.Context

import androidx.core.app.NotificationManagerCompat

class NotificationsManager(private val context: Context) {
    companion object

    /**
     * The compat wrapper works across API levels.
     */
    private val notificationManager = NotificationManagerCompat.from(context)
    private val channelId = "1"
    val notificationId = 101

    /**
     * Pairs an icon resource with a color value.
     */
    data class NotificationIconAndColorMetadata(val icon:Int,val color:Int)

}
