/*
 * Holds the intro text shown through the details_entry_intro layout. The constructor goes through
 * setContent, so later setContent calls update the same bound ObservableString.
 */
package de.solrerel.elbphilharmonieorchester.presenter.detailsEntry;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;

public class DetailsEntryIntroTextPresenter extends DetailsEntryPresenter {

    public ObservableString mContent = new ObservableString("");

    public DetailsEntryIntroTextPresenter(String content) {
        super();
        setContent(content);
    }

    public void setContent(String content) {
        this.mContent.set(content);
    }

    @Override
    public int getItemId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.details_entry_intro;
    }
    @Override
    public int getPresenterType() {
        return 7;
    }

}
