// Stand-in for the push service SDK's default notification builder (com.pushwoosh.notification.PushwooshNotificationFactory); written from the app's callers.
package com.pushwoosh.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import org.json.JSONObject;

/**
 * Base of the class the manifest names under {@code com.pushwoosh.notification_factory}: builds the
 * notification shown for a push. Payload keys read: {@code "title"} (message text),
 * {@code "header"} (notification title, else the app's label), {@code "l"} (link handed to the
 * launcher activity as intent data).
 */
public class PushwooshNotificationFactory {

    static final String CHANNEL_ID = "com.pushwoosh.notifications";
    static final String CHANNEL_NAME = "Push notifications";

    private Context mApplicationContext;

    public PushwooshNotificationFactory() {
    }

    /**
     * Called by the push service before the first notification is built.
     */
    public final void attach(Context context) {
        mApplicationContext = context.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return mApplicationContext;
    }

    /**
     * The notification for the push, or null to show none.
     */
    public Notification onGenerateNotification(PushMessage pushMessage) {
        Context context = mApplicationContext;
        JSONObject payload = pushMessage.toJson();
        String message = payload.optString("title", "");
        String header = payload.optString("header", "");
        if (TextUtils.isEmpty(header)) {
            header = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        createChannel(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(header)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        Intent launchIntent = createLaunchIntent(context, pushMessage);
        if (launchIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, payload.toString().hashCode(),
                    launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    /**
     * The intent that opens the app's launcher activity for a push, or null if the app has none.
     */
    static Intent createLaunchIntent(Context context, PushMessage pushMessage) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String link = pushMessage.toJson().optString("l", "");
        if (!TextUtils.isEmpty(link)) {
            intent.setData(Uri.parse(link));
        }
        return intent;
    }

    private static void createChannel(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
