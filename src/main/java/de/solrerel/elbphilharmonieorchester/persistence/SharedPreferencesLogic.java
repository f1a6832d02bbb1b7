/*
 * Wraps one private SharedPreferences file that holds the app's user settings: push topic
 * switches, tracking flags, contact details, an authentication user ID, hot-button state and a
 * stored version code. getInstance must run once with a Context before any other method, because
 * every getter and setter reads the static preferences handle it sets. Writes go through apply, so
 * they update memory at once and reach disk asynchronously. Each getter supplies its own default
 * for keys that were never written.
 */
package de.solrerel.elbphilharmonieorchester.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Patterns;

import de.solrerel.elbphilharmonieorchester.R;

public class SharedPreferencesLogic {
    private static final String TAG = "ContentValues";

    /**
     * Static, so every call shares the handle; it stays null until getInstance runs.
     */
    private static SharedPreferences sSharedPreferences;
    private static SharedPreferencesLogic sInstance;

    private static final String SHARED_PREFS_KEY = "de.solrerel.elbphilharmonieorchester";
    /**
     * The stored key strings differ from the constant names and must stay as they are, or
     * previously saved settings would no longer be found.
     */
    private static final String MESSAGES_ELBPHILARMONIE_KEY = "MESSAGES_AKTUELLES";
    private static final String MESSAGES_CDS_KEY = "MESSAGES_CALENADR";
    private static final String MESSAGES_OVERVIEW_KEY = "MESSAGES_GEWINNSPIEL";
    private static final String MESSAGES_DEBUGGER_KEY = "MESSAGES_ATINTERNET_DEBUGGER";

    private static final String TRACKING_FORCE_DISABLED = "TRACKING_FORCE_DISABLED";
    private static final String TRACKING_ENABLED = "TRACKING_ENABLED";

    private static final String NAME_KEY = "NAME";
    private static final String SURNAME_KEY = "SURNAME";
    private static final String EMAIL_KEY = "EMAIL";
    private static final String VERSION_CODE_KEY = "VERSION_CODE_KEY";

    private static final String CALENDAR_MINIMAL_DATE_KEY = "CALENDAR_MINIMAL_DATE_KEY";
    private static final String CALENDAR_MAXIMAL_DATE_KEY = "CALENDAR_MAXIMAL_DATE_KEY";
    private static final String CALENDAR_COLORS_KEY = "CALENDAR_COLORS_KEY";

    private static final String SAVING_DATA_ALLOWED_KEY = "SAVING_DATA_ALLOWED_KEY";

    private static final String AUTH_USER_ID_KEY ="USER_ID_AUTH";

    private static final String HOT_BUTTON_LAST_ID = "HOT_BUTTON_LAST_ID";

    private static final String HOT_BUTTON_LAST_SELECTED = "HOT_BUTTON_LAST_SELECTED";

    public static SharedPreferencesLogic getInstance(Context context) {

        // Only the first Context is used; later calls reuse the same handle, which was created
        // from the application context.
        if (sSharedPreferences == null) {
            sSharedPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
        }

        if (sInstance == null) {
            sInstance = new SharedPreferencesLogic();
        }

        return sInstance;
    }


    public void saveAktuellesPushSetting(boolean setEnabled) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putBoolean(MESSAGES_ELBPHILARMONIE_KEY, setEnabled);
        editor.apply();
    }

    public void saveCalendarPushSetting(boolean setEnabled) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putBoolean(MESSAGES_CDS_KEY, setEnabled);
        editor.apply();
    }

    public void saveGewinnspielSetting(boolean isSet) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putBoolean(MESSAGES_OVERVIEW_KEY, isSet);
        editor.apply();
    }

    public void saveDebuggerSetting(boolean isSet) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putBoolean(MESSAGES_DEBUGGER_KEY, isSet);
        editor.apply();
    }

    /**
     * Defaults to true, as do the calendar and contest settings, so on a fresh install
     * PushSettingLogic subscribes to all three tags.
     */
    public boolean getAktuellesPushSetting() {
        return sSharedPreferences.getBoolean(MESSAGES_ELBPHILARMONIE_KEY, true);
    }

    public boolean getCalendarPushSetting() {
        return sSharedPreferences.getBoolean(MESSAGES_CDS_KEY, true);
    }

    public boolean getGewinnspielPushSetting() {
        return sSharedPreferences.getBoolean(MESSAGES_OVERVIEW_KEY, true);
    }

    public void setTrackingEnabled(boolean isEnabled) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putBoolean(TRACKING_ENABLED, isEnabled);
        editor.apply();
    }

    /**
     * Unlike the push switches, the debugger flag defaults to false.
     */
    public boolean getDebuggerSetting() {
        return sSharedPreferences.getBoolean(MESSAGES_DEBUGGER_KEY, false);
    }

    /**
     * Force-disabled defaults to false and tracking-enabled defaults to true, so tracking counts
     * as on until one of them is written.
     */
    public boolean getForceTrackingDisabled() {
        return sSharedPreferences.getBoolean(TRACKING_FORCE_DISABLED, false);
    }

    public void setForceTrackingDisabled(boolean isDisabled) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putBoolean(TRACKING_FORCE_DISABLED, isDisabled);
        editor.apply();
    }

    public boolean getTrackingEnabled() {
        return sSharedPreferences.getBoolean(TRACKING_ENABLED, true);
    }

    /**
     * Each field is written through its own editor and apply call, so the three values are
     * separate writes rather than one transaction.
     */
    public void saveCredentialsDataset(String name, String surname, String email) {
        saveName(name);
        saveSurname(surname);
        saveEmail(email);
    }

    public void saveName(String nameString) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        // Android treats putString with a null value as removal of the key, so saving a null name
        // makes isSettingsDataExisting return false.
        editor.putString(NAME_KEY, nameString);
        editor.apply();
    }

    public void saveSurname(String surnameString) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putString(SURNAME_KEY, surnameString);
        editor.apply();
    }

    public void saveEmail(String emailString) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putString(EMAIL_KEY, emailString);
        editor.apply();
    }

    public boolean isSettingsDataExisting() {
        // Checks presence only, so an empty string counts as existing.
        return sSharedPreferences.contains(NAME_KEY) &&
                sSharedPreferences.contains(SURNAME_KEY) &&
                sSharedPreferences.contains(EMAIL_KEY);
    }

    public String getName() {
        // Returns null when never saved, as the surname and email getters do.
        return sSharedPreferences.getString(NAME_KEY, null);
    }

    public String getSurname() {
        return sSharedPreferences.getString(SURNAME_KEY, null);
    }

    public String getEmail() {
        return sSharedPreferences.getString(EMAIL_KEY, null);
    }

    public boolean getSavingDataAllowed() {
        // Defaults to true until setSavingDataAllowed stores false.
        return sSharedPreferences.getBoolean(SAVING_DATA_ALLOWED_KEY, true);
    }

    public void setSavingDataAllowed(boolean value) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putBoolean(SAVING_DATA_ALLOWED_KEY, value);
        editor.apply();
    }

    public void saveUserId(String userId) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putString(AUTH_USER_ID_KEY, userId);
        editor.apply();
    }

    public String getUserId() {
        // Returns an empty string when unset, so existsUserId is the way to tell a missing ID from
        // a stored empty one.
        return sSharedPreferences.getString(AUTH_USER_ID_KEY, "");
    }

    public boolean existsUserId() {
        return sSharedPreferences.contains(AUTH_USER_ID_KEY);
    }

    public String getLastHotButtonId() {
        // Falls back to the literal "undefined" when no hot button ID has been stored.
        return sSharedPreferences.getString(HOT_BUTTON_LAST_ID, "undefined");
    }

    public void setLastHotButtonId(String id) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putString(HOT_BUTTON_LAST_ID, id);
        editor.apply();
    }

    public boolean getLastHotButtonSelected() {
        return sSharedPreferences.getBoolean(HOT_BUTTON_LAST_SELECTED, false);
    }

    public void setLastHotButtonSelected(boolean clicked) {
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putBoolean(HOT_BUTTON_LAST_SELECTED, clicked);
        editor.apply();
    }

    public void saveDataById(int id, String value) {
        Log.i(TAG, "saveDataById: called with " + id + "  +  " + value);
        // Dispatches on the view ID of the edited settings field; IDs of other views fall through
        // and nothing is saved.
        switch (id) {
            case R.id.settings_edittext_email:
                // A value that fails Android's EMAIL_ADDRESS pattern is dropped without feedback,
                // and the previous email stays stored. For example, "abc" has no @ sign and does
                // not match.
                if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                    saveEmail(value);
                    Log.i(TAG, "saveDataById: email");
                }
                break;
            case R.id.settings_edittext_name:
                saveName(value);
                Log.i(TAG, "saveDataById: name");
                break;

            case R.id.settings_edittext_surname:
                saveSurname(value);
                Log.i(TAG, "saveDataById: surname");
                break;
        }
    }

    public String getVersionCode() {
        // Returns null until saveVersionCode has been called once.
        return sSharedPreferences.getString(VERSION_CODE_KEY, null);
    }

    public void saveVersionCode(String versionCode) {
        sSharedPreferences.edit().putString(VERSION_CODE_KEY, versionCode).apply();
    }
}
