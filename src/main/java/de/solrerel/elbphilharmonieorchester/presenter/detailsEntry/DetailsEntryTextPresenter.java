/*
 * Holds one block of detail text for the details_entry_text layout, together with flags the layout
 * can bind to.
 */
package de.solrerel.elbphilharmonieorchester.presenter.detailsEntry;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;

public class DetailsEntryTextPresenter extends DetailsEntryPresenter {
    public ObservableString mContent = new ObservableString("");
    /**
     * Starts true, and nothing in this class changes it; any change must come from outside through
     * the public field.
     */
    public ObservableBoolean mDisableLinks = new ObservableBoolean(true);
    /**
     * Set from the constructor argument so the layout can treat the first text block differently.
     */
    public ObservableBoolean mIsFirstItem = new ObservableBoolean(false);

    /**
     * Content may be any string passed by the caller, and it is stored as given.
     */
    public DetailsEntryTextPresenter(final String content, final boolean isFirstItem) {
        mContent.set(content);
        mIsFirstItem.set(isFirstItem);
    }

    @Override
    public int getItemId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.details_entry_text;
    }

    @Override
    public int getPresenterType() {
        return 5;
    }
}
