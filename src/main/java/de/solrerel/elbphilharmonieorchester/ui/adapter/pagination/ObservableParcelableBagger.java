/*
 * Writes and reads an ObservableParcelable as a nested Parcelable;
 * PaginationFooterParcelablePlease uses it to persist the footer status.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter.pagination;

import android.os.Parcel;

import androidx.databinding.ObservableParcelable;

public class ObservableParcelableBagger {

    public Object read(Parcel source) {
        return readObservableParcelable(source);
    }

    public void write(Object object, Parcel dest, int flags) {
        // An argument that is not an ObservableParcelable fails here with a ClassCastException.
        write((ObservableParcelable) object, dest, flags);
    }

    public void write(ObservableParcelable object, Parcel dest, int flags) {
        dest.writeParcelable(object, flags);
    }

    public ObservableParcelable readObservableParcelable(Parcel source) {
        // The class loader of ObservableParcelable resolves the stored class.
        return source.readParcelable(ObservableParcelable.class.getClassLoader());
    }
}
