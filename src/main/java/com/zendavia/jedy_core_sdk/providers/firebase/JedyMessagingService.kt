/*
 * Handles Firebase Cloud Messaging callbacks. For a message with a notification payload, it builds
 * and posts a local notification, and it stores each new registration token in the preferences
 * DataStore. A posted notification takes its title and body from the payload, its icon and color
 * from manifest meta-data when present, and its channel and id from NotificationsManager. A
 * permission and channel check runs before anything is posted. Both collaborators are created
 * lazily on first use.
 */
package com.zendavia.jedy_core_sdk.providers.firebase

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zendavia.jedy_core_sdk.data.models.Preferences
import com.zendavia.jedy_core_sdk.data.sources.local.datastore.zendaViaPreferences
import com.zendavia.jedy_core_sdk.utils.ZendaViaCoroutines
import com.zendavia.jedy_core_sdk.utils.NotificationsManager
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

class JedyMessagingService: FirebaseMessagingService() {

    /**
     * Built on first access, not when the service is constructed.
     */
    private val preferencesStore: DataStore<Preferences> by lazy(LazyThreadSafetyMode.NONE) {
        zendaViaPreferences
    }

    /**
     * Built on first use with this service as its context; NONE mode adds no locking around that
     * first initialization.
     */
    private val notificationsManager: NotificationsManager by lazy(LazyThreadSafetyMode.NONE) {
        NotificationsManager(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check if message contains a notification payload.
        val remoteNotification = remoteMessage.notification
        // Data-only messages have no notification part and post nothing.
        if (remoteNotification != null) {

            val title = remoteNotification.title ?: ""

            val text = remoteNotification.body ?: ""

            val manager = notificationsManager
            val context = manager.context

            // Icon and color declared for Firebase notifications in the manifest meta-data
            val iconAndColor = runCatching {
                val applicationInfo = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                val metaData = applicationInfo.metaData
                val icon = metaData?.getInt("com.google.firebase.messaging.default_notification_icon", 0)
                val colorRes = metaData?.getInt("com.google.firebase.messaging.default_notification_color", 0)
                if (icon != null && colorRes != null) {
                    NotificationsManager.NotificationIconAndColorMetadata(
                        icon,
                        ContextCompat.getColor(context, colorRes)
                    )
                } else {
                    null
                }
            }.getOrNull()

            val builder = NotificationCompat.Builder(context, manager.channelId)
            builder.setContentTitle(title)
            builder.setContentText(text)
            builder.priority = NotificationCompat.PRIORITY_DEFAULT
            // Falls back to the SDK's own small icon resource
            builder.setSmallIcon(iconAndColor?.icon ?: 2131231096)
            if (iconAndColor != null) {
                builder.color = iconAndColor.color
            }
            builder.setShowWhen(true)
            val notification = builder.build()

            // Notifications can be disabled by the user globally, per channel or per channel group
            val notificationsAllowed = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val managerCompat = NotificationManagerCompat.from(context)
                // A single disabled channel is enough to suppress the notification.
                managerCompat.areNotificationsEnabled() && managerCompat.notificationChannels.none { channel ->
                    val sdkInt = Build.VERSION.SDK_INT
                    (sdkInt >= Build.VERSION_CODES.O && channel.importance == NotificationManager.IMPORTANCE_NONE) ||
                        (sdkInt >= Build.VERSION_CODES.P && channel.group?.let { managerCompat.getNotificationChannelGroup(it) }?.isBlocked == true)
                }
            } else {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            }

            if (!notificationsAllowed) {
                Log.e("NotificationsManager", "Unable to send notification disabled by user")
                return
            }

            // When manager.notificationId repeats, Android replaces the earlier notification
            // posted under that id instead of adding another.
            manager.notificationManager.notify(manager.notificationId, notification)
        }
    }

    override fun onNewToken(token: String) {
        // Returns at once. updateData persists the token asynchronously as an atomic
        // read-modify-write, and copy keeps every other preference field.
        ZendaViaCoroutines.scope.launch {
            preferencesStore.updateData {
                it.copy(
                    fcmToken = token
                )
            }
        }
    }
}
