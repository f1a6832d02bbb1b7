// Stand-in for the push service SDK's entry point (com.pushwoosh.Pushwoosh); written from the app's callers.
// No push service is reachable here: registration makes the push token on the device and the tags
// stay with this object, where a run can read them.
package com.pushwoosh;

import android.os.Handler;
import android.os.Looper;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.tags.Tags;
import com.pushwoosh.tags.TagsBundle;

import java.util.UUID;

/**
 * The device's registration with the push service. Callbacks are posted to the main looper, as the
 * answers of a remote service would arrive.
 */
public class Pushwoosh {

    private static Pushwoosh sInstance;

    private String mAppId;
    private String mSenderId;
    private String mPushToken;
    private boolean mRegistered;
    private TagsBundle mTags = Tags.empty();

    private Pushwoosh() {
    }

    public static synchronized Pushwoosh getInstance() {
        if (sInstance == null) {
            sInstance = new Pushwoosh();
        }
        return sInstance;
    }

    public synchronized void setAppId(String appId) {
        mAppId = appId;
    }

    public synchronized void setSenderId(String senderId) {
        mSenderId = senderId;
    }

    /**
     * Registers the device. The token is the one last handed in through
     * {@code PushwooshFcmHelper.onTokenRefresh}, else one made here once per process. The callback
     * gets the token.
     */
    public void registerForPushNotifications(Callback<String, Exception> callback) {
        final String token;
        synchronized (this) {
            if (mPushToken == null) {
                mPushToken = UUID.randomUUID().toString();
            }
            mRegistered = true;
            token = mPushToken;
        }
        post(callback, Result.fromData(token));
    }

    /**
     * Stores the tags; a tag of a name already stored replaces the stored value. The callback gets
     * no data.
     */
    public void sendTags(TagsBundle tags, Callback<Void, Exception> callback) {
        synchronized (this) {
            mTags = mTags.merge(tags);
        }
        post(callback, Result.fromData(null));
    }

    public synchronized String getAppId() {
        return mAppId;
    }

    public synchronized String getSenderId() {
        return mSenderId;
    }

    /**
     * The device's push token, or null before the first registration or token refresh.
     */
    public synchronized String getPushToken() {
        return mPushToken;
    }

    public synchronized boolean isRegisteredForPushNotifications() {
        return mRegistered;
    }

    /**
     * All tags sent so far (merged by name).
     */
    public synchronized TagsBundle getTags() {
        return mTags;
    }

    /**
     * Takes a new token from the messaging service (see PushwooshFcmHelper); it is the device's
     * token from now on.
     */
    public synchronized void setPushToken(String token) {
        mPushToken = token;
    }

    private <T> void post(Callback<T, Exception> callback, Result<T, Exception> result) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.process(result));
        }
    }
}
