// Stand-in for the push service SDK's received push (com.pushwoosh.notification.PushMessage); written from the app's callers.
package com.pushwoosh.notification;

import org.json.JSONObject;

/**
 * One push as it arrived: its payload, a JSON object.
 */
public class PushMessage {

    private final JSONObject mPayload;

    public PushMessage(JSONObject payload) {
        mPayload = payload;
    }

    /**
     * The payload as it arrived.
     */
    public JSONObject toJson() {
        return mPayload;
    }
}
