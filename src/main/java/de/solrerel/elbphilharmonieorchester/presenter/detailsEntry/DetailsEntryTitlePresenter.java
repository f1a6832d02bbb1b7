/*
 * Shows a title line in the details_entry_title layout through one observable string.
 */
package de.solrerel.elbphilharmonieorchester.presenter.detailsEntry;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;

public class DetailsEntryTitlePresenter extends DetailsEntryPresenter {
    public ObservableString mTitle = new ObservableString("");

    public DetailsEntryTitlePresenter(final String title) {
        setContent(title);
    }

    /**
     * The constructor uses this for the initial value, and callers may call it again later to
     * replace the title.
     */
    public void setContent(final String title) {
        mTitle.set(title);
    }

    @Override
    public int getItemId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.details_entry_title;
    }

    @Override
    public int getPresenterType() {
        // Type 3 is specific to this presenter among the detail items.
        return 3;
    }
}
