/*
 * Writes a search entry presenter's entry to a parcel and reads it back with ISearchEntry's class
 * loader; the two methods must stay in step.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.os.Parcel;

import de.solrerel.elbphilharmonieorchester.logic.model.search.ISearchEntry;

public class SearchEntryPresenterParcelablePlease {
    public static void writeToParcel(SearchEntryPresenter object, Parcel dest, int flags) {
        dest.writeParcelable(object.mEntry, flags);
    }

    public static void readFromParcel(SearchEntryPresenter object, Parcel in) {
        object.mEntry = in.readParcelable(ISearchEntry.class.getClassLoader());
    }
}
