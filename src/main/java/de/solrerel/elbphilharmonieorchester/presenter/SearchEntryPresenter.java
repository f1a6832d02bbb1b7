/*
 * One search result row in the paginated list. It holds the entry, supplies the row layout and
 * item id, and on click hands the entry to its events listener if one is set. It is Parcelable
 * through the helper class, which writes and reads only the entry.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.os.Parcel;
import android.os.Parcelable;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.search.ISearchEntry;
import de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.Pagable;

public class SearchEntryPresenter extends Pagable<SearchEntryPresenter.SearchEntryPresenterEvents> implements Parcelable {

    public static final Parcelable.Creator<SearchEntryPresenter> CREATOR = new Parcelable.Creator<SearchEntryPresenter>() {
        @Override
        public SearchEntryPresenter createFromParcel(Parcel source) {
            // Built with the no-argument constructor, and the entry is then filled in from the
            // parcel.
            SearchEntryPresenter target = new SearchEntryPresenter();
            SearchEntryPresenterParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public SearchEntryPresenter[] newArray(int size) {
            return new SearchEntryPresenter[size];
        }
    };

    /**
     * Package-private so the parcel helper can read and set it directly.
     */
    ISearchEntry mEntry;

    public SearchEntryPresenter() {
        super(SearchEntryPresenterEvents.class);
    }

    public SearchEntryPresenter(ISearchEntry entry) {
        super(SearchEntryPresenterEvents.class);
        this.mEntry = entry;
    }

    public void onClick() {
        if (getEvents() != null) {
            getEvents().onClick(mEntry);
        }
    }

    @Override
    public int getItemId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_entry;
    }

    public ISearchEntry getEntry() {
        return mEntry;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SearchEntryPresenterParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public interface SearchEntryPresenterEvents extends MVPEvents {
            void onClick(ISearchEntry entry);
    }

}
