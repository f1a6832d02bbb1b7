/*
 * Copies an ApiSearchEntry's fields into a Parcel and reads them back in exactly the same order. A
 * field added to one method must be added at the same position in the other, or every later value
 * is read into the wrong field.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.search;

import android.os.Parcel;

import de.solrerel.elbphilharmonieorchester.networking.model.Image;

import java.util.ArrayList;

public class ApiSearchEntryParcelablePlease {

    public static void writeToParcel(ApiSearchEntry data, Parcel dest, int flags) {
        dest.writeString(data.mDetailUrl);
        dest.writeString(data.mTitle);
        dest.writeString(data.mText);
        dest.writeString(data.mType);
        dest.writeString(data.mId);
        // A presence byte, 1 or 0, comes before the list, so the reader can tell whether a list
        // follows.
        dest.writeByte((byte) ((data.mImage != null) ? 1 : 0));
        if (data.mImage != null) {
            dest.writeList(data.mImage);
        }
    }

    public static void readFromParcel(ApiSearchEntry data, Parcel in) {
        data.mDetailUrl = in.readString();
        data.mTitle = in.readString();
        data.mText = in.readString();
        data.mType = in.readString();
        data.mId = in.readString();
        // Any byte other than 1 leaves mImage null, which differs from the empty list a new entry
        // starts with.
        final boolean hasImages = in.readByte() == 1;
        if (hasImages) {
            data.mImage = new ArrayList<>();
            // Image's class loader is passed so the list elements can be recreated as Image
            // objects.
            in.readList(data.mImage, Image.class.getClassLoader());
        } else {
            data.mImage = null;
        }
    }
}
