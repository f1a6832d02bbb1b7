/*
 * Writes every GeneralEntry field into an Android Parcel in one fixed sequence and reads them back
 * in that same sequence. Any change to the order on one side misreads every later field on the
 * other. Boxed numbers and lists get a leading byte, 1 for present and 0 for null, because
 * writeInt, writeDouble and writeList cannot carry null themselves. Parcelable members such as
 * event, broadcast reference and tracking are written with writeParcelable and read back with
 * their own class's loader.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;

import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

import java.util.ArrayList;

public class GeneralEntryParcelablePlease {
    public static void writeToParcel(GeneralEntry target, Parcel dest, int flags) {
        dest.writeString(target.url);
        // The presence byte comes first because a bare int has no null state. The reader checks it
        // before calling readInt.
        dest.writeByte((byte) (target.timestamp != null ? 1 : 0));
        if (target.timestamp != null) {
            dest.writeInt(target.timestamp);
        }
        dest.writeString(target.jsonUrl);
        dest.writeString(target.type);
        dest.writeString(target.id);


        dest.writeByte((byte) (target.offline != null ? 1 : 0));
        if (target.offline != null) {
            dest.writeDouble(target.offline);
        }

        dest.writeString(target.h1);
        dest.writeString(target.h2);
        dest.writeString(target.h3);
        dest.writeString(target.text);
        dest.writeString(target.miniText);
        dest.writeString(target.mLabel);
        // When this byte is 0, the reader sets images to null rather than to an empty list.
        dest.writeByte((byte) (target.images != null ? 1 : 0));
        if (target.images != null) {
            dest.writeList(target.images);
        }

        dest.writeParcelable(target.event, flags);
        dest.writeString(target.duration);
        dest.writeString(target.filename);

        // The ternary is written the other way round from the others but produces the same 1/0
        // flag.
        dest.writeByte((byte) (target.mBroadcastDate == null ? 0 : 1));
        if (target.mBroadcastDate != null) {
            dest.writeList(target.mBroadcastDate);
        }

        dest.writeParcelable(target.mBroadcastReference, flags);

        dest.writeString(target.subtype);
        dest.writeString(target.audioLiveStreamURL);
        dest.writeString(target.videoLiveStreamUrl);

        dest.writeParcelable(target.trackingItem, flags);
    }

    public static void readFromParcel(GeneralEntry target, Parcel in) {
        target.url = in.readString();
        // A byte of 1 means an int follows, and any other value leaves timestamp null without
        // reading further.
        if (in.readByte() == 1) {
            target.timestamp = in.readInt();
        } else {
            target.timestamp = null;
        }
        target.jsonUrl = in.readString();
        target.type = in.readString();
        target.id = in.readString();

        if (in.readByte() == 1) {
            target.offline = in.readDouble();
        } else {
            target.offline = null;
        }

        target.h1 = in.readString();
        target.h2 = in.readString();
        target.h3 = in.readString();
        target.text = in.readString();
        target.miniText = in.readString();
        target.mLabel = in.readString();
        if (in.readByte() == 1) {
            // A fresh list is filled by readList using Image's class loader, so the parceled
            // elements come back as Image objects.
            target.images = new ArrayList<Image>();
            in.readList(target.images, Image.class.getClassLoader());
        } else {
            target.images = null;
        }

        target.event = in.readParcelable(Event.class.getClassLoader());
        target.duration = in.readString();
        target.filename = in.readString();

        if (in.readByte() == 1) {
            // The broadcast-date list is rebuilt the same way, with BroadcastDate's class loader.
            target.mBroadcastDate = new ArrayList<BroadcastDate>();
            in.readList(target.mBroadcastDate, BroadcastDate.class.getClassLoader());
        } else {
            target.mBroadcastDate = null;
        }

        target.mBroadcastReference = in.readParcelable(BroadcastReference.class.getClassLoader());
        target.subtype = in.readString();
        target.audioLiveStreamURL = in.readString();
        target.videoLiveStreamUrl = in.readString();

        target.trackingItem = in.readParcelable(Tracking.class.getClassLoader());
    }
}
