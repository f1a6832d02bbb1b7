/*
 * Shows and stores the user's name, surname and email together with three push-topic switches.
 * onStart copies the saved values from SharedPreferencesLogic into observable fields. onPause
 * checks the edited text and writes all three values back, keeping the previously saved value
 * wherever the input fails its check. Each switch change is saved immediately and then push tags
 * are registered again. Tracking data is built once in onPresenterCreated, guarded by a flag kept
 * in state.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.ATInternetItem;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.networking.push.PushSettingLogic;
import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SettingsScreenPresenter extends ABaseFragmentPresenter<de.renvivex.mvplib.presenter.MVPEvents, Tracking>{

    /**
     * Last accepted values. They are written back in onPause and survive any edit that fails
     * validation.
     */
    private String mSavedName;
    private String mSavedSurname;
    private String mSavedEmail;

    public ObservableString mName = new ObservableString("");
    public ObservableString mSurname = new ObservableString("");
    public ObservableString mEmail = new ObservableString("");

    /**
     * Default to true until initializeSwitches overwrites them from preferences in onStart.
     */
    public ObservableBoolean mAktuellesSwtich = new ObservableBoolean(true);
    public ObservableBoolean mCalendarSwitch = new ObservableBoolean(true);
    public ObservableBoolean mGewinnspielSwitch = new ObservableBoolean(true);
    public ObservableBoolean mDebuggerSwitch = new ObservableBoolean(false);
    /**
     * Built in the constructor and shared by all switches; the view id of the changed button
     * selects which setting is saved.
     */
    public CompoundButton.OnCheckedChangeListener mSwitchListener;

    @MVPIncludeToState
    private boolean mIsTracked = false;

    public SettingsScreenPresenter(String id) {
        super(id);
        mSwitchListener = createSwitchChangeListener();
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();

        if (!mIsTracked) {
            mIsTracked = true;
            ATInternetItem internetItem = new ATInternetItem(
                    "-",
                    "-",
                    "-",
                    "Einstellungen",
                    "-",
                    "-",
                    "-",
                    "-",
                    "-",
                    "-");

            mTracking = new Tracking(
                    "-",
                    "-",
                    "-",
                    "-",
                    "-",
                    "Einstellungen",
                    "-",
                    TrackEvent.SETTINGS.getName(),
                    "-",
                    internetItem);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without a context the fields keep whatever values they already hold.
        if (getContext() != null) {
            mSavedName = SharedPreferencesLogic.getInstance(getContext()).getName();
            mName.set(mSavedName);
            mSavedSurname = SharedPreferencesLogic.getInstance(getContext()).getSurname();
            mSurname.set(mSavedSurname);
            mSavedEmail = SharedPreferencesLogic.getInstance(getContext()).getEmail();
            mEmail.set(mSavedEmail);
        }

        initializeSwitches();
    }

    @Override
    public void onPause() {

        if (getContext() != null) {

            if(mName.get() != null){

                // find() accepts the name if any run of letters or whitespace occurs in it.
                // "Anna3" is kept because "Anna" is found, "123" is rejected, and an empty entry
                // is accepted so it clears the name.
                Pattern pattern = Pattern.compile("[\\p{L}\\s]+");

                Matcher matcher = pattern.matcher(mName.get().trim());

                if(matcher.find() || TextUtils.isEmpty(mName.get().trim())) {
                    mSavedName = mName.get().trim();
                }
            }

            if(mSurname.get() != null) {

                Pattern pattern = Pattern.compile("[\\p{L}\\s]+");

                Matcher matcher = pattern.matcher(mSurname.get().trim());

                if (matcher.find() || TextUtils.isEmpty(mSurname.get().trim())) {
                    mSavedSurname = mSurname.get().trim();
                }
            }

            if(mEmail.get() != null) {
                // An empty email is accepted to clear it. Otherwise the whole trimmed text must
                // match Patterns.EMAIL_ADDRESS, or the old saved value is kept.
                if(TextUtils.isEmpty(mEmail.get().trim())){
                    mSavedEmail = mEmail.get().trim();
                }
                else if(Patterns.EMAIL_ADDRESS.matcher(mEmail.get().trim()).matches()) {

                    mSavedEmail = mEmail.get().trim();
                }
            }

            // All three values are written together on every pause, including those that did not
            // change.
            SharedPreferencesLogic.getInstance(getContext()).saveCredentialsDataset(
                    mSavedName,
                    mSavedSurname,
                    mSavedEmail);
        }

        // The base class pause runs only after the values are saved.
        super.onPause();
    }

    @Override
    public void onTrackingRequired() {
        if (mTracking != null) {
            onTrackEvent(TrackEvent.SETTINGS, mTracking);
        }
    }

    private void initializeSwitches() {

        if (getContext() != null) {
            mAktuellesSwtich.set(SharedPreferencesLogic.getInstance(getContext()).getAktuellesPushSetting());
            mCalendarSwitch.set(SharedPreferencesLogic.getInstance(getContext()).getCalendarPushSetting());
            mGewinnspielSwitch.set(SharedPreferencesLogic.getInstance(getContext()).getGewinnspielPushSetting());
        }

    }

    private CompoundButton.OnCheckedChangeListener createSwitchChangeListener() {
        // b is the new checked state of the button that changed.
        return (compoundButton, b) -> {

            SharedPreferencesLogic sharedPreferencesLogic = SharedPreferencesLogic.getInstance(getContext());
            switch (compoundButton.getId()) {
                case (R.id.settings_switch_aktuelles):
                    sharedPreferencesLogic.saveAktuellesPushSetting(b);
                    Log.i("ContentValues", "onCheckedChanged: elphi saved" + b);
                    break;
                case (R.id.settings_switch_calendar):
                    sharedPreferencesLogic.saveCalendarPushSetting(b);
                    Log.i("ContentValues", "onCheckedChanged: cds saved" + b);
                    break;
                case (R.id.settings_switch_gewinnspiele):
                    sharedPreferencesLogic.saveGewinnspielSetting(b);
                    Log.i("ContentValues", "onCheckedChanged: overview saved" + b);
                    break;

                default:
                    break;
            }

            // Push tags are registered again after every change, including changes from ids that
            // fall to the default branch.
            setPushTags();
        };
    }

    private void setPushTags() {
        PushSettingLogic.getInstance(getContext()).registerForTags();
    }
}
