/*
 * Backs one row of the current-entries list. The row is either an entry, a category separator or a
 * spacer, and mType picks the layout. Clicks go to the CurrentEntryOverviewPresenterEvents
 * listener, which can read the entry, its result, the master flag and the selection state.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;

public class CurrentEntryOverviewPresenter extends MVPEventRecyclerItem<CurrentEntryOverviewPresenter.CurrentEntryOverviewPresenterEvents> {

    public ObservableString mCategory = new ObservableString("");
    public ObservableBoolean mSelected = new ObservableBoolean(false);
    private IGeneralEntry mEntry;
    /**
     * 1 is the default entry row. It is kept by the constructor that takes an entry and result,
     * and by the four-argument constructor when isFirstEntry is false.
     */
    private int mType = 1;
    private IGeneralResult mResult;
    private boolean mIsMasterItem = false;

    public CurrentEntryOverviewPresenter(int type, boolean isMasterItem) {
        mType = type;
        mIsMasterItem = isMasterItem;
    }

    public CurrentEntryOverviewPresenter(IGeneralEntry entry, IGeneralResult result, boolean isMasterItem) {
        mEntry = entry;
        mResult = result;
        mIsMasterItem = isMasterItem;
    }

    public CurrentEntryOverviewPresenter(String category, boolean isMasterItem) {
        // The category must not be null, because toUpperCase is called on it; the text is shown in
        // upper case.
        mCategory.set(category.toUpperCase());
        mEntry = null;
        mType = 0;
        mIsMasterItem = isMasterItem;
    }

    public CurrentEntryOverviewPresenter(boolean isFirstEntry, IGeneralEntry entry, IGeneralResult result, boolean isMasterItem) {
        if (isFirstEntry) {
            mType = 3;
        }
        mEntry = entry;
        mResult = result;
        mIsMasterItem = isMasterItem;
    }

    public int getLayoutId() {
        // Types 1, 3, 4 and 5 each have their own layout; type 0 and any other value fall through
        // to the category separator.
        if (mType == 1) {
            return R.layout.current_overview_item;
        } else if (mType == 3) {
            return R.layout.first_current_entry;
        } else if (mType == 4) {
            return R.layout.current_overview_space_item;
        } else if (mType == 5) {
            return R.layout.current_overview_toolbar_space_item;
        }
        return R.layout.category_separator_simple;
    }

    public int getItemId() {
        // Types 1 and 4 return 27 and every other type returns 7.
        if (mType == 1 || mType == 4) {
            return 27;
        }
        return 7;
    }

    public void unselect() {
        mSelected.set(false);
    }

    public void select() {
        mSelected.set(true);
    }

    public void onCurrentEntryClick() {
        // Passes this row to the listener so it can tell which entry was clicked.
        getEvents().onCurrentEntryClick(this);
    }

    public boolean getSelected() {
        return mSelected.get();
    }

    public IGeneralEntry getEntry() {
        return mEntry;
    }

    public int getType() {
        return mType;
    }

    public IGeneralResult getResult() {
        return mResult;
    }

    public boolean isMasterItem() {
        return mIsMasterItem;
    }

    public interface CurrentEntryOverviewPresenterEvents extends MVPEvents {
        void onCurrentEntryClick(CurrentEntryOverviewPresenter item);
    }
}
