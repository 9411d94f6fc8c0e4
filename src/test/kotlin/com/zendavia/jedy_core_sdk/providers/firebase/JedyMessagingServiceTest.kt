/*
 * Robolectric test that a push message becomes a notification only once the app holds
 * POST_NOTIFICATIONS, and that the notification carries the message's title and body on the one
 * channel that exists.
 */
package com.zendavia.jedy_core_sdk.providers.firebase

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JedyMessagingServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read takes the shadow's current list and sees notifications posted after
     * the first use.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The Bundle uses the keys FCM gives a notification payload's title and body, so the service
     * reads them as it would a real push.
     */
    private fun message(title: String, body: String) = RemoteMessage(Bundle().apply {
        putString("gcm.notification.title", title)
        putString("gcm.notification.body", body)
    })

    @Test
    fun pushMessagePostsNotificationOnlyWhenAllowed() {
        // create() runs the service's onCreate. The same instance then handles both messages.
        val service = Robolectric.buildService(JedyMessagingService::class.java).create().get()

        service.onMessageReceived(message("Sale", "Half price today"))
        // Without the permission, the message must post nothing.
        assertTrue(notifications.isEmpty())

        // Granting the permission at run time is enough: the next message on the same service is
        // posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(message("Sale", "Half price today"))
        // single() fails if the first message had been posted too, or if two were posted now.
        val posted = notifications.single()
        assertEquals("Sale", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Half price today", posted.extras.getString(Notification.EXTRA_TEXT))
        // The notification must use the channel the app registered, and only one channel may
        // exist.
        assertEquals(posted.channelId, app.getSystemService(NotificationManager::class.java).notificationChannels.single().id)
    }
}
