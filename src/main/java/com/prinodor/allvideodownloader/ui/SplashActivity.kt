/*
 * Shows the splash layout and, on Android 8.0 and later, registers the notification channel that
 * downloads post to. It then starts a coroutine tied to the activity lifecycle that hands each
 * stored video that is downloading, preparing or not started back to DownloadManager, and finally
 * notifies SubscriptionUtils that the splash is closing.
 */
package com.prinodor.allvideodownloader.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.prinodor.allvideodownloader.R
import com.prinodor.allvideodownloader.browser.core.activity.ThemableBrowserActivity
import com.prinodor.allvideodownloader.downloader.DownloadManager
import com.prinodor.allvideodownloader.downloader.db.Repository
import com.prinodor.allvideodownloader.models.VideoEntity

import kotlinx.coroutines.launch

import me.ads.akads.SubscriptionUtils

class SplashActivity : ThemableBrowserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // NotificationChannel exists only from API 26, so older versions skip creating the
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // DownloadService posts its notification on this channel id.
            val channel = NotificationChannel(
                "Download Notification", getString(R.string.download_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this on every launch is harmless.
            manager.createNotificationChannel(channel)
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            // Resume downloads that are running, preparing or not started
            for (video in Repository.getAll()) {
                // Videos with any other status are left untouched.
                if (video.status == VideoEntity.DOWNLOADING || video.status == VideoEntity.PREPARE
                    || video.status == VideoEntity.NO_START) {
                    DownloadManager.getInstance().downloadVideo(video)
                }
            }

            // Runs only after every matching download has been handed to DownloadManager.
            SubscriptionUtils.onSplashActivityClose(this@SplashActivity)
        }
    }
}
