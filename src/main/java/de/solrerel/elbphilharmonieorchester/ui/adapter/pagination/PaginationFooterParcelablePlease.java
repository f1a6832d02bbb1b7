/*
 * Copies a PaginationFooter's status to and from a Parcel through ObservableParcelableBagger.
 * Reads must mirror writes, so both sides handle the single footerStatus field in the same way.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter.pagination;

import android.os.Parcel;

public class PaginationFooterParcelablePlease {

    public static void writeToParcel(PaginationFooter object, Parcel dest, int flags) {
        ObservableParcelableBagger observableIntBagger = new ObservableParcelableBagger();
        observableIntBagger.write(object.footerStatus,dest,flags);
    }

    public static void readFromParcel(PaginationFooter object, Parcel in) {
        ObservableParcelableBagger observableIntBagger = new ObservableParcelableBagger();
        object.footerStatus = observableIntBagger.readObservableParcelable(in);
    }
}
