/*
 * Parcels an Event field by field; readFromParcel must mirror the write order of dates, location,
 * ticketUrl and download.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;

import java.util.ArrayList;

public class EventParcelablePlease {

    public static void writeToParcel(Event instance, Parcel dest, int flags) {
        dest.writeSerializable(instance.dates);
        dest.writeString(instance.location);
        dest.writeString(instance.ticketUrl);
        dest.writeParcelable(instance.download, flags);
    }

    public static void readFromParcel(Event instance, Parcel in) {
        // dates travels as a Serializable ArrayList, which is why it is cast back unchecked;
        // download is read with the class loader of PdfDownload.
        instance.dates = (ArrayList<Integer>) in.readSerializable();
        instance.location = in.readString();
        instance.ticketUrl = in.readString();
        instance.download = in.readParcelable(PdfDownload.class.getClassLoader());
    }

}
