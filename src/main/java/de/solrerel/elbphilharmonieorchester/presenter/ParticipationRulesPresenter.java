/*
 * Settings presenter for the general data under key 22, using loader id 1500. On a load error it
 * reads the stored copy for the same key and passes it to doOnSuccess as if it had just been
 * loaded.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import de.solrerel.elbphilharmonieorchester.persistence.PersistenceLogic;

public class ParticipationRulesPresenter extends ABaseSettingsPresenter {

    public ParticipationRulesPresenter(String trackingUrl) {
        super(trackingUrl);
    }

    @Override
    protected void initLoaderId() {
        setCurrentLoaderId(1500);
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
    }

    @Override
    protected void setError(Exception e) {
        doOnSuccess(PersistenceLogic.getInstance(getContext()).getGeneralData(getDataKey()));
    }

    @Override
    protected long getDataKey() {
        return 22L;
    }

}
