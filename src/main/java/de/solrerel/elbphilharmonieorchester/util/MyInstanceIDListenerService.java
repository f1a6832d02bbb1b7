/*
 * Passes each new Firebase messaging token to Pushwoosh so push registration keeps using the
 * current token.
 */
package de.solrerel.elbphilharmonieorchester.util;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pushwoosh.firebase.PushwooshFcmHelper;

public class MyInstanceIDListenerService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        PushwooshFcmHelper.onTokenRefresh(token);
    }
}
