// Stand-in for the push service SDK's notification settings (com.pushwoosh.notification.PushwooshNotificationSettings); written from the app's callers.
package com.pushwoosh.notification;

/**
 * How posted pushes share the notification area.
 */
public final class PushwooshNotificationSettings {

    private static volatile boolean sMultiNotificationMode = false;

    private PushwooshNotificationSettings() {
    }

    /**
     * True: every push gets a notification of its own; false (default): a new push replaces the
     * notification of the previous one.
     */
    public static void setMultiNotificationMode(boolean multiNotificationMode) {
        sMultiNotificationMode = multiNotificationMode;
    }

    public static boolean isMultiNotificationMode() {
        return sMultiNotificationMode;
    }
}
