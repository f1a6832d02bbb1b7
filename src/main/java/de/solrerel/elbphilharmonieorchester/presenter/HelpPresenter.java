/*
 * Help page presenter that hands its base class a page name, loader id 1100 and data key 17.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

public class HelpPresenter extends ABaseSettingsPresenter {

    public HelpPresenter(String page) {
        super(page);
    }

    @Override
    protected void initLoaderId() {
        setCurrentLoaderId(1100);
    }

    @Override
    protected long getDataKey() {
        return 17L;
    }
}
