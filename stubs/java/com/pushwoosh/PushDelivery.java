// Stand-in for the push service's delivery side (no such class in the real SDK): what the service
// does on the device when a push arrives. Used by runs and tests to deliver a push.
package com.pushwoosh;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;
import com.pushwoosh.notification.PushwooshNotificationSettings;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Delivers a push to the app as the push service would on its arrival.
 */
public final class PushDelivery {

    public static final String META_NOTIFICATION_SERVICE_EXTENSION = "com.pushwoosh.notification_service_extension";
    public static final String META_NOTIFICATION_FACTORY = "com.pushwoosh.notification_factory";

    /** Notification id used while multi-notification mode is off; each push replaces the last. */
    public static final int SINGLE_NOTIFICATION_ID = 1;

    private static final AtomicInteger sNextNotificationId = new AtomicInteger(SINGLE_NOTIFICATION_ID);

    private PushDelivery() {
    }

    /**
     * Runs on the caller's thread: wraps {@code payload} in a PushMessage, makes the
     * NotificationServiceExtension the manifest meta-data {@code com.pushwoosh.notification_service_extension}
     * names (else the base class) and calls its onMessageReceived. If that returns false, the
     * factory named by {@code com.pushwoosh.notification_factory} (else the base class) builds the
     * notification, and a non-null one is posted through NotificationManager: with id
     * {@link #SINGLE_NOTIFICATION_ID} or, in multi-notification mode, a new id per push.
     *
     * @return the posted notification, or null if the extension handled the push or the factory
     *         returned null
     */
    public static Notification deliver(Context context, JSONObject payload) {
        Context appContext = context.getApplicationContext();
        Bundle metaData = readMetaData(appContext);
        PushMessage message = new PushMessage(payload);

        NotificationServiceExtension extension = instantiate(appContext, metaData,
                META_NOTIFICATION_SERVICE_EXTENSION, NotificationServiceExtension.class);
        extension.attach(appContext);
        if (extension.onMessageReceived(message)) {
            return null;
        }

        PushwooshNotificationFactory factory = instantiate(appContext, metaData,
                META_NOTIFICATION_FACTORY, PushwooshNotificationFactory.class);
        factory.attach(appContext);
        Notification notification = factory.onGenerateNotification(message);
        if (notification == null) {
            return null;
        }
        int id = PushwooshNotificationSettings.isMultiNotificationMode()
                ? sNextNotificationId.incrementAndGet() : SINGLE_NOTIFICATION_ID;
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, notification);
        return notification;
    }

    private static Bundle readMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Own package not found: " + context.getPackageName(), e);
        }
    }

    private static <T> T instantiate(Context context, Bundle metaData, String key, Class<T> baseClass) {
        String className = metaData != null ? metaData.getString(key) : null;
        if (className == null) {
            try {
                return baseClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            Class<?> type = Class.forName(className, true, context.getClassLoader());
            return baseClass.cast(type.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot instantiate " + key + " " + className, e);
        }
    }
}
