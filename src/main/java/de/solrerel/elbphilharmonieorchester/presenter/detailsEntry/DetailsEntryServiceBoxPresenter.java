/*
 * Shows a service box built from one entry. The headline becomes the title and the content becomes
 * the body, both copied once in the constructor.
 */
package de.solrerel.elbphilharmonieorchester.presenter.detailsEntry;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;

public class DetailsEntryServiceBoxPresenter extends DetailsEntryPresenter {
    private final String mContent;
    private final String mTitle;

    /**
     * Keeps only the two strings and never sets mEntry, so later changes to the entry are not
     * reflected.
     */
    public DetailsEntryServiceBoxPresenter(final IDetailsEntry entry) {
        mTitle = entry.getHeadline();
        mContent = entry.getContent();
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    @Override
    public int getItemId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.details_entry_service_box;
    }

    @Override
    public int getPresenterType() {
        // Type 4 separates this item from the text, title, multimedia and separator presenters.
        return 4;
    }
}
