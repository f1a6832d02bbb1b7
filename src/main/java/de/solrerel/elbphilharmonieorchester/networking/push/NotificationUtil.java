/*
 * Registers a low-importance notification channel under the ID and name below. Android 8.0 (API
 * 26) and later require such a channel before notifications can be posted to it, and on older
 * versions nothing happens.
 */
package de.solrerel.elbphilharmonieorchester.networking.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationUtil {
    public static final String PUSH_WOOSH_CHANNEL_ID = "de.solrerel.hr.orchester.pushwoosh";
    public static final String PUSH_WOOSH_CHANNEL_NAME = "Pushwoosh";

    public static void createChannel(Context context) {
        NotificationManager notificationsManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26, so the version check keeps older devices
        // from touching it.
        if (notificationsManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(PUSH_WOOSH_CHANNEL_ID, PUSH_WOOSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            mChannel.enableLights(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationsManager.createNotificationChannel(mChannel);
        }
    }
}
