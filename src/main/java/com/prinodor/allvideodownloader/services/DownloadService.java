/*
 * Runs as a lifecycle-aware service that mirrors download state into a single notification. Each
 * start command builds a notification that opens the downloads screen, then observes
 * DownloadManager.downloadCallback. Every VideoEntity it emits is passed to updateNotification,
 * which reuses the same builder and notification id, so each update replaces the previous one.
 */
package com.prinodor.allvideodownloader.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;

import com.prinodor.allvideodownloader.R;
import com.prinodor.allvideodownloader.downloader.DownloadManager;
import com.prinodor.allvideodownloader.models.VideoEntity;
import com.prinodor.allvideodownloader.ui.downloads.DownloadsActivity;

public final class DownloadService extends LifecycleService {
    /**
     * Fixed id shared by every startForeground call, so progress and completion notifications
     * overwrite one another instead of stacking.
     */
    private final int notificationId = 1;

    /**
     * DOWNLOADING shows progress and keeps the service in the foreground. COMPLETE shows a finished
     * message and leaves the foreground but keeps the notification. Any other status removes the
     * notification.
     */
    public static void updateNotification(NotificationCompat.Builder notificationBuilder, DownloadService service, VideoEntity entity) {
        int status = entity.getStatus();
        if (status != VideoEntity.DOWNLOADING) {
            if (status != VideoEntity.COMPLETE) {
                service.stopForeground(true);
                return;
            }
            notificationBuilder.setContentText("Download complete");
            notificationBuilder.setProgress(0, 0, false);
            Notification notification = notificationBuilder.build();
            // Calling startForeground here posts the completed text under the same id, and the
            // stopForeground(false) that follows leaves the foreground state while keeping that
            // notification visible.
            try {
                service.startForeground(service.notificationId, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
            service.stopForeground(false);
            return;
        }
        // Progress is scaled to a 0 to 100 bar: a current progress of 0.42 gives 42, and the int
        // cast truncates 0.999 to 99.
        notificationBuilder.setProgress(100, (int) (100 * entity.getCurrentProgress()), false);
        notificationBuilder.setContentTitle(entity.getName());
        notificationBuilder.setContentText("Download in progress");
        notificationBuilder.setOngoing(true);
        notificationBuilder.setSound(null);
        Notification notification = notificationBuilder.build();
        // Any exception from startForeground is only printed, so one failed update does not stop
        // later emissions from being handled.
        try {
            service.startForeground(service.notificationId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, DownloadsActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Download Notification");
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setSmallIcon(R.drawable.ic_downloads);
        // The observer is tied to this service's lifecycle, so notification updates stop when the
        // service is destroyed.
        DownloadManager.downloadCallback.observe(this, entity -> updateNotification(notificationBuilder, this, entity));
        // START_NOT_STICKY means the system does not recreate the service after its process is
        // killed, so a new start is needed to resume notifications.
        return START_NOT_STICKY;
    }
}
