// Stand-in for the push service SDK's push handler base (com.pushwoosh.notification.NotificationServiceExtension); written from the app's callers.
package com.pushwoosh.notification;

import android.content.Context;
import android.content.Intent;

/**
 * Base of the class the manifest names under {@code com.pushwoosh.notification_service_extension}.
 * The push service (here com.pushwoosh.PushDelivery) makes one, attaches the application context
 * and hands it each arriving push.
 */
public class NotificationServiceExtension {

    private Context mApplicationContext;

    public NotificationServiceExtension() {
    }

    /**
     * Called by the push service before the first push is handed over.
     */
    public final void attach(Context context) {
        mApplicationContext = context.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return mApplicationContext;
    }

    /**
     * Returns true if the push was handled here; false lets the notification factory build a
     * notification for it.
     */
    public boolean onMessageReceived(PushMessage message) {
        return false;
    }

    /**
     * Opens the launcher activity for an opened push; a link in the push ({@code "l"}) becomes the
     * intent's data.
     */
    protected void startActivityForPushMessage(PushMessage message) {
        Intent intent = PushwooshNotificationFactory.createLaunchIntent(mApplicationContext, message);
        if (intent != null) {
            mApplicationContext.startActivity(intent);
        }
    }
}
