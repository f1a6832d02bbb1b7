/*
 * Settings presenter for the general data under key 19, using loader id 1300, which falls back to
 * the stored copy on a load error; MainPresenter stores that key from a raw resource whenever it
 * is empty. It also starts the tracking switch from the saved preference and keeps the preference
 * in step with it.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.widget.CompoundButton;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.persistence.PersistenceLogic;
import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;

public class PrivacyPresenter extends ABaseSettingsPresenter {

    public PrivacyPresenter(String trackingUrl) {
        super(trackingUrl);
    }

    @Override
    protected void initLoaderId() {
        setCurrentLoaderId(1300);
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();

        mTrackingSwitch.set(SharedPreferencesLogic.getInstance(getContext()).getTrackingEnabled());
        // Reacts only to the tracking switch's id: it writes the new value to the preferences and
        // mirrors it in the bound field.
        mSwitchListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (compoundButton.getId() == R.id.settings_switch_tracking) {
                    SharedPreferencesLogic.getInstance(getContext()).setTrackingEnabled(isChecked);
                    mTrackingSwitch.set(isChecked);
                }
            }
        };
    }

    @Override
    protected void setError(Exception e) {
        doOnSuccess(PersistenceLogic.getInstance(getContext()).getGeneralData(getDataKey()));
    }

    @Override
    protected long getDataKey() {
        return 19L;
    }

}
