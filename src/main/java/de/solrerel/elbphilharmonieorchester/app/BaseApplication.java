/*
 * Sets up push messaging and usage tracking once per process start: onCreate does push setup
 * first, then tracking setup. Push setup creates the notification channel, takes the Pushwoosh app
 * id from the stored system config when there is one, sets the sender id and registers for push. A
 * successful registration registers push tags, and only when that finishes does authentication
 * start, so authentication depends on push registration succeeding. Tracking setup configures AT
 * Internet and INFOnline, then starts or ends the INFOnline session from two stored preferences.
 * Other code reads and writes a flag recording whether the app start was tracked.
 */
package de.solrerel.elbphilharmonieorchester.app;

import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.atinternet.tracker.ATInternet;
import com.google.android.exoplayer2.util.Util;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.PushwooshNotificationSettings;

import de.infonline.lib.IOLSession;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.networking.AuthenticationLogic;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.SystemConfig;
import de.solrerel.elbphilharmonieorchester.networking.push.NotificationUtil;
import de.solrerel.elbphilharmonieorchester.networking.push.PushSettingLogic;
import de.solrerel.elbphilharmonieorchester.persistence.PersistenceLogic;
import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;

import java.util.HashMap;

public class BaseApplication extends MultiDexApplication {

    private static final String TAG = BaseApplication.class.getSimpleName();

    /**
     * Starts false on each process start; nothing in this class sets it, callers do so through
     * setAppStartTracked.
     */
    private boolean mAppStartTracked = false;

    @Override
    public void onCreate() {
        super.onCreate();
        registerForPush();
        setUpTracking();
        Util.getUserAgent(this, "ExoPlayerDemo");
    }

    /**
     * Register for push.
     */
    private void registerForPush() {
        // Runs before any Pushwoosh call in this method.
        NotificationUtil.createChannel(this);
        // Enable using multiple push notifications
        PushwooshNotificationSettings.setMultiNotificationMode(true);

        // The stored config may be null, for example before one has been saved, so it is checked
        // before use; without a non-empty id, no app id is set here.
        final SystemConfig systemConfig = PersistenceLogic.getInstance(this).getSystemConfig();
        if (systemConfig != null && !TextUtils.isEmpty(systemConfig.getPushWooshAppId())) {
            Pushwoosh.getInstance().setAppId(systemConfig.getPushWooshAppId());
        }
        //set sender ID
        Pushwoosh.getInstance().setSenderId(getString(R.string.pushSenderId));

        //register for push notifications!
        Pushwoosh.getInstance().registerForPushNotifications(result -> {
            // Runs asynchronously once the registration attempt finishes.
            if (result.isSuccess()) {
                Log.d(TAG, "Successfully registered for push notifications with token: " + result.getData());
                // Tags are registered first and authentication starts in their completion
                // callback; a failed push registration skips both.
                PushSettingLogic.getInstance(getApplicationContext()).registerForTags(() -> AuthenticationLogic.getInstance(this).startAuthentication());
            } else {
                Log.e(TAG, "Failed to register for push notifications: " + result.getException().getMessage());
            }
        });
    }

    public boolean isAppStartTracked() {
        return mAppStartTracked;
    }

    public void setAppStartTracked(boolean appStartTracked) {
        mAppStartTracked = appStartTracked;
    }

    /**
     * Add tracking setup
     */
    private void setUpTracking() {
        setUpATInternet();
        setUpInfOnline();
        // Both trackers are configured regardless; only the INFOnline session follows the flags,
        // e.g. enabled true and force-disabled true gives false, so the session is terminated.
        enableTracking(SharedPreferencesLogic.getInstance(getApplicationContext()).getTrackingEnabled() && !SharedPreferencesLogic.getInstance(this).getForceTrackingDisabled());
    }

    /**
     * Affects only the INFOnline session, not the AT Internet tracker, and can be called again
     * after startup to switch it.
     */
    public void enableTracking(boolean enable) {
        if (enable) {
            IOLSession.startSession();
        } else {
            IOLSession.terminateSession();
        }
    }

    /**
     * Add AtInternet tracking setup
     */
    private void setUpATInternet() {
        // The config is built as an anonymous HashMap subclass; the callback only logs once the
        // tracker has applied it.
        ATInternet.getInstance().getDefaultTracker().setConfig(new HashMap<String, Object>() {{
                    put("site", "YOUR_SITE_ID");
                    put("logSSL", "logs1413");
                    put("secure", true);
                    put("enableCrashDetection", false);
                    put("storage", "required");
                    put("hashUserId", true);
                }}, () -> Log.d("Tracker", "Config was set")
        );
    }

    /**
     * Add InfOnline tracking setup
     */
    private void setUpInfOnline() {
        final String trackingKey = "YOUR_IOL_OFFER_ID";
        // The session must be initialised before enableTracking starts or terminates it, which the
        // call order in setUpTracking ensures.
        IOLSession.initIOLSession(getApplicationContext(), trackingKey, false);
    }

    public boolean useExtensionRenderers() {
        return false;
    }
}
