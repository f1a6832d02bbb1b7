/*
 * Turns the three stored push preferences into a list of topic tags and sends that list to
 * Pushwoosh as one list tag, so server-side targeting follows the user's settings. getPushTagList
 * reads SharedPreferencesLogic, registerForTags uploads the result, and an optional listener is
 * told when the upload callback runs.
 */
package de.solrerel.elbphilharmonieorchester.networking.push;

import android.content.Context;
import android.util.Log;

import com.pushwoosh.Pushwoosh;
import com.pushwoosh.tags.Tags;

import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;

import java.util.ArrayList;
import java.util.List;

public class PushSettingLogic {
    private static final String TAG = PushSettingLogic.class.getSimpleName();
    private Context mContext;
    private static PushSettingLogic mPushSettingLogic;


    private PushSettingLogic(Context context) {
        mContext = context;
    }

    public static PushSettingLogic getInstance(Context context) {
        if (mPushSettingLogic == null) {
            // Only the application context is kept, so the singleton does not hold on to an
            // Activity.
            mPushSettingLogic = new PushSettingLogic(context.getApplicationContext());
        }
        return mPushSettingLogic;
    }


    public void registerForTags() {
        registerForTags(null);
    }

    public void registerForTags(IOnPushTagsRegisteredListener listener) {
        List<String> tagsList = getPushTagList();

        // If all three settings are off, the list is empty and an empty list tag is sent.
        Pushwoosh.getInstance().sendTags(Tags.listTag("NDR EO Interessen", tagsList), result -> {
            if (result.isSuccess()) {
                Log.d(TAG, "Successfully sent tags: " + result.getData());
            } else {
                Log.d(TAG, "Failed to send tags: " + result.getException().getMessage());
            }
            // The listener fires after both success and failure, so callers cannot use it to tell
            // whether the tags arrived.
            if (listener != null) {
                listener.onPushTagsRegistered();
            }
        });
    }

    private List<String> getPushTagList() {
        ArrayList<String> tagsList = new ArrayList<>();
        SharedPreferencesLogic prefLogic = SharedPreferencesLogic.getInstance(mContext);
        if (prefLogic.getAktuellesPushSetting()) {
            tagsList.add("aktuelles");
        }
        if (prefLogic.getCalendarPushSetting()) {
            tagsList.add("konzerte");
        }
        if (prefLogic.getGewinnspielPushSetting()) {
            tagsList.add("contest");
        }
        for (String tag : tagsList) {
            Log.i(TAG, "getPushTagList: subscribed to: " + tag);
        }
        return tagsList;
    }

    public interface IOnPushTagsRegisteredListener {
        void onPushTagsRegistered();
    }
}
