/*
 * Static helpers that copy PdfDownload's url, MIME type and size to and from a Parcel.
 * readFromParcel must read in exactly the order that writeToParcel writes.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;

public class PdfDownloadParcelablePlease {
    public static void writeToParcel(PdfDownload object, Parcel dest, int flags) {
        dest.writeString(object.mUrl);
        dest.writeString(object.mMimetype);
        dest.writeInt(object.mSize);
    }

    public static void readFromParcel(PdfDownload object, Parcel source) {
        object.mUrl = source.readString();
        object.mMimetype = source.readString();
        object.mSize = source.readInt();
    }
}
