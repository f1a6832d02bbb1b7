/*
 * Copies the fields CalendarEntry inherits to and from a Parcel. readFromParcel must mirror
 * writeToParcel step by step, because a Parcel is read sequentially. Any change in order, or a
 * field added on only one side, shifts every later value. Nullable boxed numbers and lists are
 * preceded by a presence byte of 1 or 0, so that null survives the round trip.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.calendar;

import android.os.Parcel;

import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastDate;
import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastReference;
import de.solrerel.elbphilharmonieorchester.networking.model.Event;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

import java.util.ArrayList;

public class CalendarEntryParcelablePlease {
    public static void writeToParcel(CalendarEntry object, Parcel dest, int flags) {
        dest.writeString(object.url);
        // Writes a presence byte, then the int only when a timestamp exists. A null timestamp
        // therefore costs one byte, and readFromParcel restores it as null.
        dest.writeByte((byte) (object.timestamp != null ? 1 : 0));
        if (object.timestamp != null) {
            dest.writeInt(object.timestamp);
        }
        dest.writeString(object.jsonUrl);
        dest.writeString(object.type);
        dest.writeString(object.id);
        dest.writeByte((byte) (object.offline != null ? 1 : 0));
        if (object.offline != null) {
            dest.writeDouble(object.offline);
        }
        dest.writeString(object.h1);
        dest.writeString(object.h2);
        dest.writeString(object.h3);
        dest.writeString(object.text);
        dest.writeString(object.miniText);
        dest.writeString(object.mLabel);
        // Lists use the same presence byte. writeList serializes each Image or BroadcastDate
        // element through the Parcel's generic value writing.
        dest.writeByte((byte) (object.images != null ? 1 : 0));
        if (object.images != null) {
            dest.writeList(object.images);
        }
        // writeParcelable records null by itself, so event, mBroadcastReference and trackingItem
        // need no separate presence byte.
        dest.writeParcelable(object.event, flags);
        dest.writeString(object.duration);
        dest.writeString(object.filename);
        // The ternary is reversed compared with the lines above, but the result is the same: 1
        // when the list exists, 0 when it is null.
        dest.writeByte((byte) (object.mBroadcastDate == null ? 0 : 1));
        if (object.mBroadcastDate != null) {
            dest.writeList(object.mBroadcastDate);
        }
        dest.writeParcelable(object.mBroadcastReference, flags);
        dest.writeString(object.subtype);
        dest.writeString(object.audioLiveStreamURL);
        dest.writeString(object.videoLiveStreamUrl);
        dest.writeParcelable(object.trackingItem, flags);
    }

    public static void readFromParcel(CalendarEntry object, Parcel source) {
        object.url = source.readString();
        // Any byte other than 1 is treated as absent and gives null.
        if (source.readByte() == 1) {
            object.timestamp = source.readInt();
        } else {
            object.timestamp = null;
        }
        object.jsonUrl = source.readString();
        object.type = source.readString();
        object.id = source.readString();
        if (source.readByte() == 1) {
            object.offline = source.readDouble();
        } else {
            object.offline = null;
        }
        object.h1 = source.readString();
        object.h2 = source.readString();
        object.h3 = source.readString();
        object.text = source.readString();
        object.miniText = source.readString();
        object.mLabel = source.readString();
        if (source.readByte() == 1) {
            // readList appends into the list it is given, so a new list has to exist before the
            // call. The Image class loader lets the elements be rebuilt.
            object.images = new ArrayList<Image>();
            source.readList(object.images, Image.class.getClassLoader());
        } else {
            object.images = null;
        }
        // Passing the class's own loader lets readParcelable find the matching CREATOR; a null
        // written on the other side reads back as null.
        object.event = (Event) source.readParcelable(Event.class.getClassLoader());
        object.duration = source.readString();
        object.filename = source.readString();
        if (source.readByte() == 1) {
            object.mBroadcastDate = new ArrayList<BroadcastDate>();
            source.readList(object.mBroadcastDate, BroadcastDate.class.getClassLoader());
        } else {
            object.mBroadcastDate = null;
        }
        object.mBroadcastReference = (BroadcastReference) source.readParcelable(BroadcastReference.class.getClassLoader());
        object.subtype = source.readString();
        object.audioLiveStreamURL = source.readString();
        object.videoLiveStreamUrl = source.readString();
        object.trackingItem = (Tracking) source.readParcelable(Tracking.class.getClassLoader());
    }
}
