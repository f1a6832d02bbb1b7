// Stand-in for the push service SDK's messaging helper (com.pushwoosh.firebase.PushwooshFcmHelper); written from the app's callers.
package com.pushwoosh.firebase;

import com.pushwoosh.Pushwoosh;

/**
 * Hands tokens from the messaging service on to the push service registration.
 */
public final class PushwooshFcmHelper {

    private PushwooshFcmHelper() {
    }

    public static void onTokenRefresh(String token) {
        Pushwoosh.getInstance().setPushToken(token);
    }
}
