/*
 * Presenter for the contact screen, built on the settings base. It marks itself as the contact
 * variant. Once created, it loads the system configuration in the background and passes the
 * configuration's contact email to the IContactEvents listener given to the constructor. Load
 * errors are only printed as a stack trace.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import de.solrerel.elbphilharmonieorchester.logic.DataLogic;

public class ContactPresenter extends ABaseSettingsPresenter {

    private IContactEvents events;

    public ContactPresenter(String isLandscape, final IContactEvents events) {
        super(isLandscape);
        mIsContact.set(true);
        this.events = events;
    }

    @Override
    protected void initLoaderId() {
        setCurrentLoaderId(1200);
    }

    public interface IContactEvents {
        void onEmailReceived(String email);
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();

        doInBackground(29381,
                () -> DataLogic.getInstance().getSystemConfig(getContext(), false))
                .addOnSuccess(systemConfig -> {
                    events.onEmailReceived(systemConfig.getContactEmail());
                })
                .addOnError(error -> {
                    error.printStackTrace();
                })
                .execute();
    }

    @Override
    protected long getDataKey() {
        return 18L;
    }

}
