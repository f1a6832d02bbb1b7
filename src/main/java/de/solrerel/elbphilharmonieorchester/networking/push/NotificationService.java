/*
 * Receives incoming push messages, moves their handling onto the main thread, and keeps only
 * messages whose JSON text contains both "route" and "userdata". Those messages are parsed with
 * Gson into an AuthPinPushResponse and passed to AuthenticationLogic.sendPushPIN.
 * NotificationFactory applies the same two-substring test and returns null for these messages, so
 * they are processed here and not shown as notifications.
 */
package de.solrerel.elbphilharmonieorchester.networking.push;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import de.solrerel.elbphilharmonieorchester.networking.AuthenticationLogic;
import de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh.AuthPinPushResponse;

public class NotificationService extends NotificationServiceExtension {

    private static final String TAG = NotificationService.class.getSimpleName();

    @Override
    public boolean onMessageReceived(PushMessage message) {
        Log.d(TAG, "NotificationService.onMessageReceived");
        //handle the push on the main thread
        new Handler(this.getApplicationContext().getMainLooper()).post(() -> handlePush(message));
        return false;
    }

    @Override
    protected void startActivityForPushMessage(PushMessage message) {
        super.startActivityForPushMessage(message);

    }

    private void handlePush(PushMessage message) {
        Log.d(TAG, "NotificationService.handlePush");
        if(message.toJson() != null && !TextUtils.isEmpty(message.toJson().toString())) {
            //only messages containing both keys are authentication pushes
            if (!message.toJson().toString().contains("route") || !message.toJson().toString().contains("userdata")) {
                return;
            }

            //is the message a authentication push? process it
            handleAuthenticationPush(message.toJson().toString());
        }
    }

    private void handleAuthenticationPush(String message) {
        Log.i(TAG, "processMessage: parsing auth message");
        Gson g = new Gson();
        Log.d("Pushwoosh", "NotificationService.handleAuthenticationPush: Authentification");
        AuthPinPushResponse response = g.fromJson(message, AuthPinPushResponse.class);
        AuthenticationLogic.getInstance(getApplicationContext()).sendPushPIN(response);
    }
}
