/*
 * Settings presenter for data key 20 with loader id 1400; on a load error, it passes the data
 * stored under that key to doOnSuccess and skips the base error handling.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import de.solrerel.elbphilharmonieorchester.persistence.PersistenceLogic;

public class ImprintPresenter extends ABaseSettingsPresenter {

    public ImprintPresenter(String logName) {
        super(logName);
    }

    @Override
    protected void initLoaderId() {
        setCurrentLoaderId(1400);
    }

    @Override
    protected void setError(final Exception exception) {
        final PersistenceLogic pLogic = PersistenceLogic.getInstance(getContext());
        doOnSuccess(pLogic.getGeneralData(getDataKey()));
    }

    @Override
    protected long getDataKey() {
        return 20L;
    }
}
