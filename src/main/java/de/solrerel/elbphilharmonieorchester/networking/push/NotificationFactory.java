package de.solrerel.elbphilharmonieorchester.networking.push;

import android.app.Notification;
import android.util.Log;

import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;

public class NotificationFactory extends PushwooshNotificationFactory {


    @Override
    public Notification onGenerateNotification(PushMessage pushMessage) {
        // this method can be used to modify notification before displaying it
        // you can modify icon, sound or other parameters
        Log.d("Pushwoosh", "onGenerateNotification");
        // A push whose JSON text contains both "route" and "userdata" anywhere is suppressed here;
        // this is the same substring test NotificationService uses to pick authentication pushes.
        if (!pushMessage.toJson().toString().contains("route") || !pushMessage.toJson().toString().contains("userdata")) {
            return super.onGenerateNotification(pushMessage);
        }
        // returning null will prevent push notification from being shown to the user
        return null;
    }
}
